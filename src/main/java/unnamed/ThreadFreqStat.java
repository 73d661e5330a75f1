/*
 * Holds one thread's sample. The residency maps go to CpuFreqStat, and this class keeps the thread
 * id and the cumulative CPU time, from which setPrevious derives the change since the earlier
 * sample.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/** A CpuFreqStat of one thread, with the CPU time the thread has run and its change since the previous sample. */
public class ThreadFreqStat extends CpuFreqStat {

    private final long tid;

    private final long runTimeMs;

    /**
     * Stays 0 until setPrevious is called.
     */
    private long runDeltaMs;

    ThreadFreqStat(long tid, long runTimeMs, List<LinkedHashMap<Long, Long>> times) {
        super(times);
        this.tid = tid;
        this.runTimeMs = runTimeMs;
    }

    /** previous may be null (a new thread): then the whole run time and residency count. */
    @Override
    public void setPrevious(CpuFreqStat previous) {
        super.setPrevious(previous);
        // A previous sample at 1200 ms and this one at 1500 ms give 300. Any previous sample that
        // is not a ThreadFreqStat, null included, counts as 0, so the delta equals the whole run
        // time.
        runDeltaMs = runTimeMs - (previous instanceof ThreadFreqStat ? ((ThreadFreqStat) previous).runTimeMs : 0);
    }

    @Override
    public String toString() {
        return "ThreadFreqStat{tid=" + tid + ", runTimeMs=" + runTimeMs + ", runDeltaMs=" + runDeltaMs + ", " + super.toString() + "}";
    }
}
