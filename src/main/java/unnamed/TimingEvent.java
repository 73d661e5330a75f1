/*
 * Immutable value: all three fields are public final and set once by the constructor, with the
 * duration in milliseconds.
 */
package unnamed;

/** A named duration measured for an activity. */
public final class TimingEvent {
  public final String name;
  public final long durationMs;
  public final String activityName;

  public TimingEvent(String name, long durationMs, String activityName) {
    this.name = name;
    this.durationMs = durationMs;
    this.activityName = activityName;
  }
}
