/*
 * Builds a CpuFreqStat from ThreadUtil.clusterFreqTimes, one map per cluster, and returns null for
 * an empty list.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/** Takes CpuFreqStats from the cpufreq statistics of each cluster. */
public class CpuFreqStatPool {

    /** The clusters' residency now, or null when no cluster has statistics. */
    public CpuFreqStat acquire() {
        List<LinkedHashMap<Long, Long>> clusters = ThreadUtil.clusterFreqTimes();
        return clusters.isEmpty() ? null : new CpuFreqStat(clusters);
    }
}
