/*
 * Writes each event to logcat at info level, tagged EventLogger.
 */
package unnamed;

import android.util.Log;

/** Logs timing events. */
public final class EventLogger {
  private EventLogger() {}

  public static void logEvent(long timeMillis, String activityName) {
    Log.i("EventLogger", activityName + " shown at " + timeMillis);
  }
}
