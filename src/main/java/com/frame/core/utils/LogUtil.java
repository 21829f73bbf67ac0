/*
 * Thin wrappers over android.util.Log: debug messages go under the logTag field, and errors go
 * under a separate fixed tag.
 */
package com.frame.core.utils;

import android.util.Log;

public class LogUtil {

    private static String logTag = "telpoo";
    public static Boolean debugEnabled = true;

    public static void logDebug(String debug) {
        // Prefixing an empty string logs a null message as the text null rather than passing null
        // on.
        Log.d(logTag, "" + debug);
    }

    public static void logError(String error) {
        if (error != null) {
            Log.e("NAQ", error);
        }
    }

}
