/*
 * Maps error, warn and info to the SEVERE, WARNING and INFO levels of one logger, fetched when the
 * class loads.
 */
package unnamed;

import java.util.logging.Logger;

/** The monitors' log, the java.util.logging logger "MonitorLog" (on Android it reaches logcat). */
public final class MonitorLog {

    private static final Logger LOGGER = Logger.getLogger("MonitorLog");

    private MonitorLog() {}

    public static void error(String message) {
        LOGGER.severe(message);
    }

    public static void warn(String message) {
        LOGGER.warning(message);
    }

    public static void info(String message) {
        LOGGER.info(message);
    }
}
