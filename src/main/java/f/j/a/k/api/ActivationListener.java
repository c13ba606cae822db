/*
 * Callback contract delivering an activation result with its URL, or an error message.
 */
package f.j.a.k.api;

import xas.smartad.titan.services.model.callback.ActivationCallBack;

public interface ActivationListener {
    void onActivationResult(ActivationCallBack activationCallBack, String url);
    void onActivationError(String message);
}
