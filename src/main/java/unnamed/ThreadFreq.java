/*
 * Builds one ThreadFreqStat from the thread's task directory, combining CPU time from stat and
 * per-cluster residency from time_in_state, both read through ThreadUtil.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Samples one thread of this process: its CPU time and, where the kernel keeps it, its frequency residency. */
public class ThreadFreq {

    private final long tid;

    public ThreadFreq(long tid) {
        this.tid = tid;
    }

    /** The thread's sample now, or null once the thread has gone. */
    public ThreadFreqStat acquire() {
        // Relative to ThreadUtil.root, hence no leading slash.
        String dir = "proc/self/task/" + tid;
        long runTimeMs = ThreadUtil.statTimeMs(dir + "/stat");
        if (runTimeMs < 0) return null;
        List<LinkedHashMap<Long, Long>> times = ThreadUtil.freqTimes(dir + "/time_in_state");
        // An unreadable time_in_state gives an empty list, so the sample still carries the run
        // time.
        return new ThreadFreqStat(tid, runTimeMs, times == null ? new ArrayList<LinkedHashMap<Long, Long>>() : times);
    }
}
