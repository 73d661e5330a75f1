/*
 * Logs each value under the Metrics tag, a flag as name=true and a timing as name=250ms.
 */
package unnamed;

/** The device-id flow's flags and timings, written to the log. */
public final class Metrics {

    private static final String TAG = "Metrics";

    private Metrics() {}

    public static void recordFlag(String name, boolean value) {
        Logger.log(TAG, name + "=" + value);
    }

    public static void recordTiming(String name, long ms) {
        Logger.log(TAG, name + "=" + ms + "ms");
    }
}
