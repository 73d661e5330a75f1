/*
 * Exercises small track-selection and media-source helpers against ExoPlayer types under
 * Robolectric, which supplies the application context that the bandwidth meter and the media
 * source factory need. The shared fixtures are a two-track H.264 video group, a one-track AAC
 * audio group and a default bandwidth meter. Each test builds its own selections or parameters
 * from these fixtures, passes them to one helper, and checks the helper's result directly.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.MimeTypes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerPartsTest {
  /**
   * Builds a minimal format with only the MIME type and average bitrate set, which is all the
   * tests need to tell tracks apart or classify them by type.
   */
  private static Format format(String mime, int bitrate) {
    return new Format.Builder().setSampleMimeType(mime).setAverageBitrate(bitrate).build();
  }

  /**
   * Two video tracks at 1000 and 2000 bps, so a definition can select both of them (adaptive) or
   * just one (fixed); index 1 is the higher bitrate.
   */
  private final TrackGroup video = new TrackGroup(format(MimeTypes.VIDEO_H264, 1000), format(MimeTypes.VIDEO_H264, 2000));
  private final TrackGroup audio = new TrackGroup(format(MimeTypes.AUDIO_AAC, 100));
  private final DefaultBandwidthMeter meter = new DefaultBandwidthMeter.Builder(RuntimeEnvironment.getApplication()).build();

  @Test
  public void createTrackSelectionsGivesFirstMultiTrackDefinitionTheAdaptiveSelection() {
    List<ExoTrackSelection.Definition> adaptive = new ArrayList<>();
    // Four slots: a two-track video definition, a null slot, a one-track definition pointing at
    // video index 1, and a one-track audio definition. The factory records every definition it is
    // handed, so the size check below shows the helper calls it only for the multi-track
    // definition. The helper builds fixed selections itself for the single-track definitions and
    // leaves the null slot null.
    ExoTrackSelection[] s = TrackSelectionUtils.createTrackSelections(new ExoTrackSelection.Definition[] {
        new ExoTrackSelection.Definition(video, 0, 1), null,
        new ExoTrackSelection.Definition(video, 1, 0), new ExoTrackSelection.Definition(audio, 0)},
        d -> { adaptive.add(d); return new AdaptiveTrackSelection(d.group, d.tracks, meter); });
    assertEquals(1, adaptive.size());
    assertTrue(s[0] instanceof AdaptiveTrackSelection);
    assertNull(s[1]);
    assertTrue(s[2] instanceof FixedTrackSelection);
    // The fixed selection keeps the requested index 1 of the group, not position 0.
    assertEquals(1, s[2].getIndexInTrackGroup(0));
    assertSame(audio, s[3].getTrackGroup());
  }

  @Test
  public void createFallbackInfoCountsExcludedTracks() {
    AdaptiveTrackSelection selection = new AdaptiveTrackSelection(video, new int[] {0, 1}, meter);
    // Excluding track 1 for 60 seconds must succeed, because track 0 stays available.
    assertTrue(selection.excludeTrack(1, 60_000));
    LoadErrorHandlingPolicy.FallbackOptions o = TrackSelectionUtils.createFallbackInfo(selection);
    // Expected values: one location with none excluded, and two tracks with one excluded.
    // Comparing them as a single list reports all four values when any of them differs.
    assertEquals(List.of(1, 0, 2, 1), List.of(o.numberOfLocations, o.numberOfExcludedLocations, o.numberOfTracks, o.numberOfExcludedTracks));
  }

  @Test
  public void overrideTrackSelectionSetsAndClearsOverride() {
    TrackGroupArray groups = new TrackGroupArray(video);
    DefaultTrackSelector.SelectionOverride override = new DefaultTrackSelector.SelectionOverride(0, 1);
    // Disabling renderer 1 while giving it an override sets both on the returned parameters.
    DefaultTrackSelector.Parameters p = TrackSelectionUtils.overrideTrackSelection(
        DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT, 1, groups, true, override);
    assertTrue(p.getRendererDisabled(1));
    assertEquals(override, p.getSelectionOverride(1, groups));
    // Calling again with false and a null override re-enables the renderer and clears its override
    // for the same groups.
    p = TrackSelectionUtils.overrideTrackSelection(p, 1, groups, false, null);
    assertFalse(p.getRendererDisabled(1));
    assertFalse(p.hasSelectionOverride(1, groups));
  }

  @Test
  public void hasTrackOfTypeSkipsNullSelections() {
    // The first slot is null, so the helper must skip it rather than dereference it; only the
    // video selection can match a type.
    TrackSelectionArray array = new TrackSelectionArray(null, new FixedTrackSelection(video, 0));
    assertTrue(TrackSelectionUtils.hasTrackOfType(array, C.TRACK_TYPE_VIDEO));
    assertFalse(TrackSelectionUtils.hasTrackOfType(array, C.TRACK_TYPE_AUDIO));
  }

  @Test
  public void streamKeysCompatBuildsSourceFromUriAndKeepsFactory() {
    MediaSource.Factory factory = new DefaultMediaSourceFactory(RuntimeEnvironment.getApplication());
    Uri uri = Uri.parse("https://example.test/a.mp4");
    // withUri yields a source whose media item carries the given URI in its local configuration.
    assertEquals(uri, StreamKeysCompat.withUri(factory, uri).getMediaItem().localConfiguration.uri);
    // A null stream-key list returns the very same factory instance.
    assertSame(factory, StreamKeysCompat.withStreamKeys(factory, null));
  }

  @Test
  public void playerHelperDefaultsDoNothing() {
    FixedTrackSelection selection = new FixedTrackSelection(video, 1);
    // Each of these calls must return without throwing, and chunk loads must never be cancelled.
    PlayerHelper.onDiscontinuity(selection);
    PlayerHelper.onPlayWhenReadyChanged(selection, true);
    PlayerHelper.onRebuffer(selection);
    assertFalse(PlayerHelper.shouldCancelChunkLoad(selection, 0, null, Collections.emptyList()));
  }
}
