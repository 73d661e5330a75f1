/*
 * Gives empty defaults only for the paused and save-state callbacks; implementers must still write
 * created, started, resumed, stopped and destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that can be registered with
 * {@link Application#registerActivityLifecycleCallbacks}; the callbacks a listener does not need
 * do nothing.
 */
public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
  @Override default void onActivityPaused(Activity activity) {}
  @Override default void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
