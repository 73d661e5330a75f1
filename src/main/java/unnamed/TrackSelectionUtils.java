/*
 * Converts per-group selection definitions into concrete track selections, with at most one
 * adaptive selection per call. Fallback counts are derived from which tracks a selection currently
 * excludes. Player parameters are rebuilt with a renderer's override replaced, and a selection
 * array can be searched for a format of a given track type. The class keeps no state, so each
 * static call is independent.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.MimeTypes;

public final class TrackSelectionUtils {

    /**
     * Used by {@link #createTrackSelections} to create the adaptive selection.
     */
    public interface Factory {
        /**
         * Creates a selection for an adaptive group.
         *
         * @param definition         The selection definition.
         * @return The created selection.
         */
        ExoTrackSelection createAdaptiveSelection(ExoTrackSelection.Definition definition);
    }

    /**
     * Private constructor so the class is used only through its static methods.
     */
    private TrackSelectionUtils() {
    }

    /**
     * Returns track selections for a renderer.
     *
     * @param definitions             A {@link ExoTrackSelection.Definition} array defining
     *                                the selection for each available track group (may include nulls).
     * @param trackSelectionFactory   A factory for creating selections for individual tracks.
     * @return The track selections.
     */
    public static ExoTrackSelection[] createTrackSelections(ExoTrackSelection.Definition[] definitions,
                                                    Factory trackSelectionFactory) {
        ExoTrackSelection[] selections = new ExoTrackSelection[definitions.length];
        // Only the first multi-track definition becomes adaptive. Any later one falls through to a
        // fixed selection.
        boolean seenAdaptiveSelection = false;
        for (int i = 0; i < definitions.length; i++) {
            ExoTrackSelection.Definition definition = definitions[i];
            if (definition == null) {
                continue;
            }
            // For definitions of [null, 3 tracks, 2 tracks, 1 track], index 1 gets the factory's
            // adaptive selection, index 2 is fixed on its first track, index 3 is fixed, and index
            // 0 stays null.
            if (definition.tracks.length > 1 && !seenAdaptiveSelection) {
                seenAdaptiveSelection = true;
                selections[i] =
                        trackSelectionFactory.createAdaptiveSelection(definition);
            } else {
                // A fixed selection pins the first listed track of the group and keeps the
                // definition's type.
                selections[i] =
                        new FixedTrackSelection(
                                definition.group, definition.tracks[0], definition.type);
            }
        }
        return selections;
    }

    public static LoadErrorHandlingPolicy.FallbackOptions createFallbackInfo(ExoTrackSelection trackSelection) {
        // Exclusion is checked against the current elapsed-realtime clock.
        long nowMs = SystemClock.elapsedRealtime();
        int trackCount = trackSelection.length();
        int excludedTrackCount = 0;
        for (int i = 0; i < trackCount; i++) {
            if (trackSelection.isTrackExcluded(i, nowMs)) {
                excludedTrackCount++;
            }
        }
        // Reports one location with none excluded, plus the selection's track count and how many
        // of those tracks are excluded right now.
        return new LoadErrorHandlingPolicy.FallbackOptions(
                1,
                0,
                trackCount,
                excludedTrackCount);
    }

    public static DefaultTrackSelector.Parameters overrideTrackSelection(
            DefaultTrackSelector.Parameters trackSelectionParameters,
            int rendererIndex,
            TrackGroupArray trackGroups,
            boolean isDisabled,
            @Nullable DefaultTrackSelector.SelectionOverride override) {
        // Overrides for this renderer are cleared before anything else, so a null override leaves
        // the renderer with none and only the disabled flag is applied.
        DefaultTrackSelector.Parameters.Builder parametersBuilder =
                trackSelectionParameters
                        .buildUpon()
                        .clearSelectionOverrides(rendererIndex)
                        .setRendererDisabled(rendererIndex, isDisabled);
        if (override != null) {
            // The override is tied to this renderer and the given group array.
            parametersBuilder.setSelectionOverride(rendererIndex, trackGroups, override);
        }
        return parametersBuilder.build();
    }

    /**
     * Null selections are skipped. Returns true at the first format whose MIME type maps to trackType.
     */
    public static boolean hasTrackOfType(TrackSelectionArray trackSelections, int trackType) {
        for (int i = 0; i < trackSelections.length; i++) {
            TrackSelection trackSelection = trackSelections.get(i);
            if (trackSelection != null) {
                for (int j = 0; j < trackSelection.length(); j++) {
                    // The track type is taken from each format's sample MIME type.
                    if (MimeTypes.getTrackType(trackSelection.getFormat(j).sampleMimeType) == trackType) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
