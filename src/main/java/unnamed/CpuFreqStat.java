/*
 * Wraps one per-cluster residency read, plus the interval's CPU time and wall time, which the
 * caller sets. setPrevious turns the read into a change.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Frequency residency of the CPU clusters, with its change since the previous sample, the CPU time
 * of the interval and the wall time elapsed.
 */
public class CpuFreqStat extends CpuStatSnapshot {

    private long cpuTimeMs;

    private long elapsedMs;

    public CpuFreqStat() {}

    CpuFreqStat(List<LinkedHashMap<Long, Long>> times) {
        super(times);
    }

    public void setPrevious(CpuFreqStat previous) {
        // A null previous makes the delta the whole read, since subtract then takes nothing away.
        calcDelta(previous);
    }

    public void setCpuTime(long cpuTimeMs) {
        this.cpuTimeMs = cpuTimeMs;
    }

    public void setElapsed(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }

    @Override
    public String toString() {
        return "delta=" + getDelta() + ", cpuTimeMs=" + cpuTimeMs + ", elapsedMs=" + elapsedMs;
    }
}
