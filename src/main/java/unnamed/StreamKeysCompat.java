package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;

/**
 * Compatibility methods for {@link MediaSource.Factory}.
 */
public final class StreamKeysCompat {

  /**
   * Builds a {@link MediaSource} from the {@link MediaItem} of the given {@link Uri}.
   *
   * @param builder The {@link MediaSource.Factory} used to build the {@link MediaSource}.
   * @param uri The {@link Uri} to parse.
   * @return The {@link MediaSource}.
   */
  @Deprecated
  public static MediaSource withUri(MediaSource.Factory builder, Uri uri) {
    return builder.createMediaSource(MediaItem.fromUri(uri));
  }

  /**
   * Ignores the given stream keys and returns the builder unchanged.
   *
   * @param builder The {@link MediaSource.Factory} to return.
   * @param streamKeys Ignored.
   * @return The given {@link MediaSource.Factory}.
   */
  @Deprecated
  public static MediaSource.Factory withStreamKeys(MediaSource.Factory builder, List streamKeys) {
    return builder;
  }
}
