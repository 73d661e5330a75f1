/*
 * Reads the chosen time_in_state path through ThreadUtil.freqTimes each time acquire runs. The
 * path is fixed when the object is constructed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Takes CpuStatSnapshots of the main thread (/proc/self/time_in_state) or of one thread; Android
 * kernels keep these files per task.
 */
public class FreqSnapshot {

    private final String path;

    public FreqSnapshot() {
        path = "proc/self/time_in_state";
    }

    public FreqSnapshot(int tid) {
        // tid selects one thread under proc/self/task.
        path = "proc/self/task/" + tid + "/time_in_state";
    }

    /** The residency now, or null when the file cannot be read. */
    public CpuStatSnapshot acquire() {
        List<LinkedHashMap<Long, Long>> times = ThreadUtil.freqTimes(path);
        return times == null ? null : new CpuStatSnapshot(times);
    }
}
