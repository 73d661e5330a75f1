package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Compatibility methods for {@link StreamKeyBuilder}.
 */
public final class StreamKeysCompat {

  /**
   * Builds a {@link StreamKeysSource} from the key parsed from the given {@link Uri}.
   *
   * @param builder The {@link StreamKeyBuilder} used to build the {@link StreamKeysSource}.
   * @param uri The {@link Uri} to parse.
   * @return The {@link StreamKeysSource}.
   */
  @Deprecated
  public static StreamKeysSource withUri(StreamKeyBuilder builder, Uri uri) {
    return builder.build(UriUtil.toKey(uri));
  }

  /**
   * Ignores the given stream keys and returns the builder unchanged.
   *
   * @param builder The {@link StreamKeyBuilder} to return.
   * @param streamKeys Ignored.
   * @return The given {@link StreamKeyBuilder}.
   */
  @Deprecated
  public static StreamKeyBuilder withStreamKeys(StreamKeyBuilder builder, List streamKeys) {
    return builder;
  }
}
