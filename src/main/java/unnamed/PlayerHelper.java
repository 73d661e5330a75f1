/*
 * Static hooks that take an ExoPlayer track selection. The arguments are not read, so no result
 * depends on playback position, chunk or queue.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public final class PlayerHelper {

  /**
   * Every method in this class does nothing; shouldCancelChunkLoad always returns false.
   */
  public static void onDiscontinuity(ExoTrackSelection trackSelection) {}

  public static void onPlayWhenReadyChanged(ExoTrackSelection trackSelection, boolean playWhenReady) {}

  public static void onRebuffer(ExoTrackSelection trackSelection) {}

  public static boolean shouldCancelChunkLoad(ExoTrackSelection trackSelection, long playbackPositionUs, Chunk loadingChunk, List queue) {
    return false;
  }
}
