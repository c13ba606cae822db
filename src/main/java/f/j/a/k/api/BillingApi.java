/*
 * Callback contract for billing results: each method receives one response object, covering
 * purchase status, the device list, client login, client registration and device updates.
 */
package f.j.a.k.api;

import xas.smartad.titan.services.model.callback.BillingGetDevicesCallback;
import xas.smartad.titan.services.model.callback.BillingIsPurchasedCallback;
import xas.smartad.titan.services.model.callback.BillingLoginClientCallback;
import xas.smartad.titan.services.model.callback.BillingUpdateDevicesCallback;
import xas.smartad.titan.services.model.callback.RegisterClientCallback;

/**
 * Also inherits what SessionApi declares, so implementers must cover those methods too.
 */
public interface BillingApi extends SessionApi {
    void checkPurchased(BillingIsPurchasedCallback billingIsPurchasedCallback);

    void getBillingDevices(BillingGetDevicesCallback billingGetDevicesCallback);

    void loginBillingClient(BillingLoginClientCallback billingLoginClientCallback);

    void registerClient(RegisterClientCallback registerClientCallback);

    void updateBillingDevices(BillingUpdateDevicesCallback billingUpdateDevicesCallback);
}
