/*
 * Supplies a Glide Transformation that hands back the given resource unchanged and contributes
 * nothing to the disk cache key; one shared instance serves every resource type.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * A {@link Transformation} implementation that returns the resource passed
 * to {@link #transform(Context, Resource, int, int)} unmodified.
 *
 * @param <T> The type of the resource.
 */
public final class IdentityTransformation<T> implements Transformation<T> {
  private static final Transformation<?> INSTANCE = new IdentityTransformation<>();

  @SuppressWarnings({"WeakerAccess", "unused"})
  @NonNull
  public static <T> IdentityTransformation<T> getInstance() {
    // The cast is unchecked, but the class holds no state of type T.
    return (IdentityTransformation<T>) INSTANCE;
  }

  private IdentityTransformation() { }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
      int outWidth, int outHeight) {
    // Width and height are ignored, so the same resource object comes back whatever size is
    // requested.
    return resource;
  }
}
