package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public final class PlayerHelper {

  /**
   * Every method in this class does nothing; shouldStart always returns false.
   */
  public static void release(ExoTrackSelection state) {}

  public static void setPlayWhenReady(ExoTrackSelection state, boolean playWhenReady) {}

  public static void update(ExoTrackSelection state) {}

  public static boolean shouldStart(ExoTrackSelection state, long thresholdBytes, Chunk queue, List requestedTimes) {
    return false;
  }
}
