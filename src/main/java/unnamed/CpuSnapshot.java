/*
 * Holds one sample's readings. The pool fills timeMs, cpuTimeMs and freqTimes; timeDeltaMs,
 * baseTimeMs, usage and freqDeltas are public and are left for other code to set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One sample of the machine's CPU: its total CPU time, this process's CPU time and each cluster's
 * frequency residency; the collector adds the change since the previous sample and the usage.
 */
public class CpuSnapshot {

    /**
     * Set only through the constructor and read through getTimeMs.
     */
    private long timeMs;

    /** CPU time this process has used, in ms. */
    public long cpuTimeMs;

    public long timeDeltaMs;

    public long baseTimeMs;

    public double usage;

    /** One freq -> time map per cluster. */
    public List<LinkedHashMap<Long, Long>> freqTimes = new ArrayList<>();

    public List<LinkedHashMap<Long, Long>> freqDeltas = new ArrayList<>();

    /**
     * Leaves every time at 0 and both frequency lists empty, for a sample with nothing read.
     */
    public CpuSnapshot() {}

    CpuSnapshot(long timeMs, long cpuTimeMs, List<LinkedHashMap<Long, Long>> freqTimes) {
        this.timeMs = timeMs;
        this.cpuTimeMs = cpuTimeMs;
        this.freqTimes = freqTimes;
    }

    /** CPU time of all CPUs since boot, in ms. */
    public long getTimeMs() {
        return timeMs;
    }

    @Override
    public String toString() {
        return "CpuSnapshot{timeMs=" + timeMs + ", cpuTimeMs=" + cpuTimeMs + ", timeDeltaMs=" + timeDeltaMs
                + ", usage=" + usage + ", freqDeltas=" + freqDeltas + "}";
    }
}
