/*
 * Contract for receiving a live EPG response together with six string arguments.
 */
package f.j.a.k.api;

import xas.smartad.titan.services.model.callback.LiveStreamsEpgCallback;

public interface LiveEpgApi extends ApiBase {
    void getLiveEpg(LiveStreamsEpgCallback liveStreamsEpgCallback, String first, String second, String third, String fourth, String fifth, String sixth);
}
