/*
 * Declares no settings fields of its own; CpuInfo is a plain holder of fifteen public floats, each
 * 0 until someone fills it.
 */
package unnamed;

/** Settings handed to each monitor, and the CPU report a CpuCollector fills. */
public class MonitorConfig {

    /**
     * Whole percentages of CPU time spent in each quarter of a cluster's frequencies (0 to 3) and in
     * the cluster as a whole (4), for all clusters, the big one and the little one.
     */
    public static class CpuInfo {
        public float all0, all1, all2, all3, all4;
        public float big0, big1, big2, big3, big4;
        public float little0, little1, little2, little3, little4;
    }
}
