/*
 * Holds one idle total read by the pool. subtractPrev fills idleTimeMs with the change from an
 * older sample; setPrev only records that sample's total for toString.
 */
package unnamed;

/** The machine's idle time since boot, and the idle time since the previous sample (idleTimeMs). */
public class CpuIdleStat {

    private final long totalIdleMs;

    private long prevIdleMs;

    public long idleTimeMs;

    public CpuIdleStat() {
        this(0);
    }

    CpuIdleStat(long totalIdleMs) {
        this.totalIdleMs = totalIdleMs;
    }

    public void subtractPrev(CpuIdleStat prev) {
        // Example: 90,000 ms now and 85,000 before gives 5,000.
        idleTimeMs = totalIdleMs - prev.totalIdleMs;
    }

    public void setPrev(CpuIdleStat prev) {
        prevIdleMs = prev.totalIdleMs;
    }

    @Override
    public String toString() {
        return "CpuIdleStat{idleTimeMs=" + idleTimeMs + ", totalIdleMs=" + totalIdleMs + ", prevIdleMs=" + prevIdleMs + "}";
    }
}
