/*
 * Global-layout callback that ends an ActivityFirstFrameTracker measurement once the watched view
 * is visible with a nonzero width: it unregisters the owner's listener, cancels the timeout and
 * reports the elapsed time once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final ActivityFirstFrameTracker owner;
  public final WeakReference<View> viewRef;
  public final Integer viewId;

  public ActivityLayoutListener(
      ActivityFirstFrameTracker owner,
      WeakReference<View> viewRef,
      Integer viewId) {
    this.owner = owner;
    this.viewRef = viewRef;
    this.viewId = viewId;
  }

  @Override
  public final void onGlobalLayout() {
    // The decor view is held weakly; once it is collected there is nothing left to inspect.
    if (viewRef.get() == null) {
      return;
    }
    View view = viewRef.get().findViewById(viewId);
    if (view != null && view.getVisibility() == View.VISIBLE && view.getWidth() > 0) {
      ViewTreeObserver viewTreeObserver = viewRef.get().getViewTreeObserver();
      // Removing from an observer that is no longer alive would throw, so the check comes first.
      if (viewTreeObserver.isAlive() && owner.layoutListener != null) {
        viewTreeObserver.removeOnGlobalLayoutListener(owner.layoutListener);
      }
      if (owner.layoutTimeoutTask != null) {
        owner.handler.removeCallbacks(owner.layoutTimeoutTask);
        owner.layoutTimeoutTask = null;
      }
      owner.layoutListener = null;
      // Zeroing startTimeMillis makes the report happen at most once. Example: start 1000, now
      // 1350, timeout 5000 gives 350, which is logged and tracked. A duration of 0 ms, or one at
      // or above the timeout, is dropped.
      if (owner.startTimeMillis > 0) {
        long timeNow = System.currentTimeMillis();
        long duration = timeNow - owner.startTimeMillis;
        owner.startTimeMillis = 0;
        if (duration < owner.timeoutMillis && duration > 0) {
          EventLogger.logEvent(timeNow, owner.activityName);
          AnalyticsTracker.getInstance().track(new TimingEvent("activityOnCreateToViewShow", duration, owner.activityName));
        }
      }
    }
  }
}
