/*
 * One shared tracker appends each tracked event to a CopyOnWriteArrayList, so readers can iterate
 * the events while other threads keep adding.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the tracked events for whoever reads them. */
public final class AnalyticsTracker {
  private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

  public final List<TimingEvent> events = new CopyOnWriteArrayList<>();

  private AnalyticsTracker() {}

  public static AnalyticsTracker getInstance() {
    return INSTANCE;
  }

  public void track(TimingEvent event) {
    events.add(event);
  }
}
