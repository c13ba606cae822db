/*
 * Keeps the device type in a private preferences file, so that screens opened later can choose a
 * TV or mobile layout. The launcher activity writes the value and the confirm dialog reads it.
 * Reads fall back to mobile when nothing is stored.
 */
package app.main.core.model.database.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.main.core.util.constants.AppConstants;

/**
 * The app's stored settings.
 */
public class SharedPrefsHelper {
    private final SharedPreferences prefs;

    public SharedPrefsHelper(Context context) {
        // Every instance opens the same "loginPrefs" file, so a value written through one helper
        // is seen by the others.
        this.prefs = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
    }

    public String getDeviceType() {
        return prefs.getString("deviceType", AppConstants.DEVICE_TYPE_MOBILE);
    }

    public void setDeviceType(String deviceType) {
        // apply() writes in the background and returns at once, but reads made afterwards in the
        // same process already see the new value.
        prefs.edit().putString("deviceType", deviceType).apply();
    }
}
