/*
 * Reads and writes three values in the private SharedPreferences file device_id. Storing an id
 * also stamps the current time as the last fetch.
 */
package unnamed;

import android.content.SharedPreferences;

/** The device id and its fetch time, kept in SharedPreferences. */
public final class DeviceIdStore {

    private static final long DEFAULT_RETRY_DELAY_MS = 3000;

    private DeviceIdStore() {}

    private static SharedPreferences prefs() {
        return AppContexts.get().getSharedPreferences("device_id", 0);
    }

    /** When the id was last stored (epoch ms), 0 if never. */
    public static long getLastFetchTime() {
        return prefs().getLong("last_fetch_time", 0);
    }

    /** How long (ms) a waiting request for the id waits before it answers with what there is. */
    public static long getRetryDelay() {
        // Nothing here writes retry_delay, so the 3,000 ms default holds unless another writer
        // sets it.
        return prefs().getLong("retry_delay", DEFAULT_RETRY_DELAY_MS);
    }

    public static String getStoredId() {
        return prefs().getString("device_id", null);
    }

    public static void storeId(String id) {
        // apply writes to disk asynchronously, but the in-memory values change at once.
        prefs().edit().putString("device_id", id).putLong("last_fetch_time", System.currentTimeMillis()).apply();
    }
}
