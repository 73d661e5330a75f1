/*
 * Reads the cpu columns of /proc/stat and the process's own stat time. It returns null if either
 * is missing or the time is negative.
 */
package unnamed;

/** Takes CpuSnapshots from /proc/stat, /proc/self/stat and the cpufreq statistics. */
public class CpuSnapshotPool {

    /** A snapshot taken now, or null when /proc/stat or /proc/self/stat cannot be read. */
    public CpuSnapshot acquire() {
        long[] ticks = ThreadUtil.procStatCpu();
        long cpuTimeMs = ThreadUtil.statTimeMs("proc/self/stat");
        if (ticks == null || cpuTimeMs < 0) return null;
        long total = 0;
        // user, nice, system, idle, iowait, irq, softirq, steal; guest time is already in user.
        for (int i = 0; i < 8 && i < ticks.length; i++) total += ticks[i];
        // Ticks become ms through MS_PER_TICK; a line with fewer than 8 columns sums what it has,
        // so columns 100, 5, 40 and 900 give 1,045 ticks.
        return new CpuSnapshot(total * ThreadUtil.MS_PER_TICK, cpuTimeMs, ThreadUtil.clusterFreqTimes());
    }
}
