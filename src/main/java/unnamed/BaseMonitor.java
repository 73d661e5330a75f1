/*
 * Keeps the context and the MonitorConfig in final fields for subclasses; nothing samples until a
 * subclass's start runs.
 */
package unnamed;

import android.content.Context;

/** A monitor built with the app context and the monitor settings; start() begins its sampling. */
public abstract class BaseMonitor {

    protected final Context context;

    protected final MonitorConfig config;

    protected BaseMonitor(Context context, MonitorConfig config) {
        this.context = context;
        this.config = config;
    }

    public abstract void start();
}
