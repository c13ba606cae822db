package iptv.player.app.common.util;

/**
 * Process-wide flags.
 */
public class AppState {
    /** True while an EPG load may go on; setting it false aborts XmlEpgParser. */
    public static boolean epgLoadActive;
}
