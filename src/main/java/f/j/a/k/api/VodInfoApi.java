/*
 * Receives a VOD info response, or an error message instead.
 */
package f.j.a.k.api;

import xas.smartad.titan.services.model.callback.VodInfoCallback;

public interface VodInfoApi extends ApiBase {
    void onVodInfo(VodInfoCallback vodInfoCallback);

    void onVodInfoError(String message);
}
