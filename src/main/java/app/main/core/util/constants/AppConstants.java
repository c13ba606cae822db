/*
 * The device type values stored under "deviceType"; mobile is the default.
 */
package app.main.core.util.constants;

public class AppConstants {
    public static final String DEVICE_TYPE_TV = "tv";
    public static final String DEVICE_TYPE_MOBILE = "mobile";
}
