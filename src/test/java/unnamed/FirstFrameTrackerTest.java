/*
 * Checks that the first-frame timing tracker reports exactly one event, covering the time from a
 * tracked activity's creation to the first layout of its mapped view. It must report nothing once
 * its timeout has passed, and nothing for an activity that has no mapped view id. Both tests share
 * the analytics singleton's event list, so setUp clears that list and registers the content view
 * id for TrackedActivity before each run.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The tracker GameApplication registers (enabled, 10 s timeout) times the activities below. */
@RunWith(RobolectricTestRunner.class)
public class FirstFrameTrackerTest {
  public static class TrackedActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The short sleep makes the measured create-to-layout duration strictly positive.
      try { Thread.sleep(5); } catch (InterruptedException ignored) {}
    }
  }

  /**
   * There is no VIEW_IDS entry under this subclass's canonical name, so it goes untimed even
   * though it inherits the same onCreate.
   */
  public static class UntrackedActivity extends TrackedActivity {}

  private final java.util.List<TimingEvent> events = AnalyticsTracker.getInstance().events;

  @Before
  public void setUp() {
    events.clear();
    ViewIdResolver.VIEW_IDS.put(TrackedActivity.class.getCanonicalName(), android.R.id.content);
  }

  @Test
  public void reportsOnceWhenTrackedViewIsFirstLaidOut() {
    ActivityController<TrackedActivity> c = Robolectric.buildActivity(TrackedActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    // Forces a second layout pass; the single event asserted below shows that a later layout does
    // not report again.
    c.get().getWindow().getDecorView().requestLayout();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, events.size());
    TimingEvent e = events.get(0);
    assertEquals("activityOnCreateToViewShow", e.name);
    assertEquals(TrackedActivity.class.getCanonicalName(), e.activityName);
    assertTrue(e.durationMs > 0 && e.durationMs < 10_000);
  }

  @Test
  public void reportsNothingAfterTimeoutOrForUntrackedActivity() {
    ActivityController<TrackedActivity> c = Robolectric.buildActivity(TrackedActivity.class).create();
    // Advances 11 seconds, past the 10 second timeout, before the activity is started and shown.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    c.start().resume().visible();
    Robolectric.buildActivity(UntrackedActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, events.size());
  }
}
