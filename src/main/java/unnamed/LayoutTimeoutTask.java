/*
 * Posted by ActivityFirstFrameTracker; once timeoutMillis has passed it unregisters the
 * still-pending layout listener, so a slow view produces no timing event, and it leaves the
 * owner's fields as they are.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class LayoutTimeoutTask implements Runnable {
  public final ActivityFirstFrameTracker owner;
  public final WeakReference<View> viewRef;

  public LayoutTimeoutTask(
      ActivityFirstFrameTracker owner,
      WeakReference<View> viewRef) {
    this.owner = owner;
    this.viewRef = viewRef;
  }

  @Override
  public final void run() {
    if (owner.layoutListener != null && viewRef.get() != null) {
      viewRef.get().getViewTreeObserver().removeOnGlobalLayoutListener(owner.layoutListener);
    }
  }
}
