/*
 * Keeps the read times unchanged and derives changes from them. calcDelta subtracts an older
 * snapshot, accumulate merges other snapshots' changes into clusterFreqs, and getTotal sums
 * whatever clusterFreqs holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Frequency residency per cluster (freq -> time in clock ticks) as read from a time_in_state file.
 * After calcDelta, clusterFreqs holds the change since the previous snapshot, to which accumulate
 * adds the changes of other threads.
 */
public class CpuStatSnapshot {

    public List<LinkedHashMap<Long, Long>> clusterFreqs;

    private final List<LinkedHashMap<Long, Long>> times;

    private List<LinkedHashMap<Long, Long>> delta;

    public CpuStatSnapshot() {
        this(new ArrayList<LinkedHashMap<Long, Long>>());
    }

    CpuStatSnapshot(List<LinkedHashMap<Long, Long>> times) {
        this.times = times;
        // Until calcDelta runs, delta and clusterFreqs are the very list that was read, not
        // copies.
        clusterFreqs = delta = times;
    }

    /** Sets the delta, and clusterFreqs, to this snapshot's times less prev's (all of them when prev is null). */
    public void calcDelta(CpuStatSnapshot prev) {
        delta = subtract(prev);
        // Calling subtract twice makes two separate lists, so accumulate, which changes
        // clusterFreqs, leaves delta as computed.
        clusterFreqs = subtract(prev);
    }

    public List<LinkedHashMap<Long, Long>> getDelta() {
        return delta;
    }

    /** Adds other's delta into clusterFreqs, cluster by cluster and frequency by frequency. */
    public void accumulate(CpuStatSnapshot other) {
        for (int i = 0; i < other.delta.size(); i++) {
            // clusterFreqs grows by one empty cluster whenever other has more clusters, so the
            // indexes line up.
            if (i == clusterFreqs.size()) clusterFreqs.add(new LinkedHashMap<Long, Long>());
            LinkedHashMap<Long, Long> cluster = clusterFreqs.get(i);
            for (Map.Entry<Long, Long> entry : other.delta.get(i).entrySet()) {
                Long time = cluster.get(entry.getKey());
                // Frequencies add up: {1800000=5} plus {1800000=3, 2400000=2} gives {1800000=8,
                // 2400000=2}.
                cluster.put(entry.getKey(), (time == null ? 0 : time) + entry.getValue());
            }
        }
    }

    /** The sum of all times in clusterFreqs. */
    public long getTotal() {
        long total = 0;
        for (LinkedHashMap<Long, Long> cluster : clusterFreqs) {
            for (long time : cluster.values()) total += time;
        }
        return total;
    }

    /**
     * Per cluster, a frequency missing before counts as 0, and a cluster beyond prev's count stays
     * whole; frequencies found only in prev are dropped. Example: {300=50, 600=20} less {300=40}
     * gives {300=10, 600=20}.
     */
    private List<LinkedHashMap<Long, Long>> subtract(CpuStatSnapshot prev) {
        List<LinkedHashMap<Long, Long>> result = new ArrayList<>();
        for (int i = 0; i < times.size(); i++) {
            LinkedHashMap<Long, Long> before = prev != null && i < prev.times.size() ? prev.times.get(i) : null;
            LinkedHashMap<Long, Long> cluster = new LinkedHashMap<>();
            for (Map.Entry<Long, Long> entry : times.get(i).entrySet()) {
                Long time = before == null ? null : before.get(entry.getKey());
                cluster.put(entry.getKey(), entry.getValue() - (time == null ? 0 : time));
            }
            result.add(cluster);
        }
        return result;
    }

    @Override
    public String toString() {
        return "CpuStatSnapshot{times=" + times + "}";
    }
}
