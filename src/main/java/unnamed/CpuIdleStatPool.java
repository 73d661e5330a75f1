/*
 * Sums every cpuidle state time of every numbered CPU directory. If no state was readable, it
 * falls back to the idle and iowait ticks of /proc/stat.
 */
package unnamed;

import java.util.List;

/** Takes CpuIdleStats from the cpuidle state times, else from the idle columns of /proc/stat. */
public class CpuIdleStatPool {

    /** The idle time of all CPUs now; never null (0 when nothing can be read). */
    public CpuIdleStat acquire() {
        long idleUs = 0;
        boolean found = false;
        for (long cpu : ThreadUtil.numbered(ThreadUtil.CPU_DIR, "cpu")) {
            String dir = ThreadUtil.CPU_DIR + "/cpu" + cpu + "/cpuidle";
            for (long state : ThreadUtil.numbered(dir, "state")) {
                List<String> time = ThreadUtil.readLines(dir + "/state" + state + "/time");
                // Unreadable states are skipped; found tells whether any state counted at all.
                if (time == null) continue;
                idleUs += Long.parseLong(time.get(0).trim());
                found = true;
            }
        }
        // cpuidle times are in microseconds, so states of 1,200,000 and 800,000 give 2,000 ms.
        if (found) return new CpuIdleStat(idleUs / 1000);
        long[] ticks = ThreadUtil.procStatCpu();
        // idle + iowait
        return new CpuIdleStat(ticks == null ? 0 : (ticks[3] + ticks[4]) * ThreadUtil.MS_PER_TICK);
    }
}
