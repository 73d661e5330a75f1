/*
 * Each call wraps the main looper in a new Handler and queues the task there, either at once or
 * after delayMs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread. */
public final class TaskScheduler {

    private TaskScheduler() {}

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
    }
}
