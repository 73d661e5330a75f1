package unnamed;

import java.util.List;

public final class PlayerHelper {

  /**
   * Every method in this class does nothing; shouldStart always returns false.
   */
  public static void release(PlayWhenReadyState state) {}

  public static void setPlayWhenReady(PlayWhenReadyState state, boolean playWhenReady) {}

  public static void update(PlayWhenReadyState state) {}

  public static boolean shouldStart(PlayWhenReadyState state, long thresholdBytes, LoadQueue queue, List requestedTimes) {
    return false;
  }
}
