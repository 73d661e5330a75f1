/*
 * Sends messages to logcat: log at info level, warn at warning level.
 */
package unnamed;

import android.util.Log;

public final class Logger {

    private Logger() {}

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
