/*
 * Measures how long an activity takes from its creation until a chosen view inside it is first
 * laid out visible, and reports that time. onActivityCreated records the start time and name,
 * attaches an ActivityLayoutListener to the decor view and posts a LayoutTimeoutTask. The listener
 * and the task read this object's public fields, and the listener also clears them.
 * onActivityDestroyed cancels both.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ActivityFirstFrameTracker implements ActivityLifecycleListener {
  public String activityName;
  public boolean enabled;

  public long timeoutMillis;
  /**
   * Starts at -1; the listener reports only while this is above zero, so both -1 and the 0 written
   * after a report or a destroy mean no measurement is pending.
   */
  public long startTimeMillis = -1;

  /**
   * Bound to the main looper, so the timeout task runs on the UI thread like the layout callbacks
   * do.
   */
  public Handler handler = new Handler(Looper.getMainLooper());
  public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  public Runnable layoutTimeoutTask;

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // removeOnGlobalLayoutListener, used by the listener and the timeout task, needs API 16 (Jelly
    // Bean), so tracking is skipped on older versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      if (enabled) {
        try {
          startTimeMillis = System.currentTimeMillis();
          String name = activity.getClass().getCanonicalName();
          activityName = name;

          // A null id means no view is watched for this activity, so neither the listener nor the
          // timeout is set up.
          final Integer viewId = ViewIdResolver.resolve(name);
          if (viewId != null) {
            final WeakReference<View> decorView =
                new WeakReference<View>(activity.getWindow().getDecorView());
            layoutListener = new ActivityLayoutListener(this, decorView, viewId);
            decorView.get().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

            layoutTimeoutTask = new LayoutTimeoutTask(this, decorView);
            // After timeoutMillis the task only unregisters the listener, so a view that shows
            // later produces no event.
            handler.postDelayed(layoutTimeoutTask, timeoutMillis);
          }
        } catch (Exception ignored) {}
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  @Override
  public final void onActivityDestroyed(Activity activity) {
    // Zeroing first means a later layout callback cannot report a duration for this activity, even
    // if detaching below throws.
    startTimeMillis = 0;
    try {
      if (layoutListener != null) {
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        layoutListener = null;
      }
      if (layoutTimeoutTask != null) {
        handler.removeCallbacks(layoutTimeoutTask);
        layoutTimeoutTask = null;
      }
    } catch (Exception ignored) {}
  }

  @Override public final void onActivityStarted(Activity activity) {}
  @Override public final void onActivityResumed(Activity activity) {}
  @Override public final void onActivityStopped(Activity activity) {}
}
