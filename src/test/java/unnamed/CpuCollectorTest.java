/*
 * Tests the CPU collector against a fake /proc and /sys tree written into a temporary folder.
 * setUp installs that folder as ThreadUtil.root and tearDown puts the real root back. Every CPU
 * switch is turned on before each test, and the MonitorLog logger's messages are captured into a
 * list that last() searches from the newest end. The helpers write /proc/stat with chosen total
 * and idle ticks, cpuidle times for two cores, cpufreq policy statistics, and per-thread stat and
 * time_in_state files. started() builds and starts a collector, and each later collect() takes a
 * sample that is compared with the previous one.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CpuCollectorTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final List<String> log = new ArrayList<>();
    private final Logger logger = Logger.getLogger("MonitorLog");
    private final Handler handler = new Handler() {
        @Override public void publish(LogRecord r) { log.add(r.getMessage()); }
        @Override public void flush() {}
        @Override public void close() {}
    };
    /**
     * The switch is a shared singleton, so its flags are set afresh in setUp, which also undoes
     * the test that turns two of them off.
     */
    private final MonitorSwitch sw = MonitorSwitch.getInstance();

    @Before public void setUp() {
        ThreadUtil.root = tmp.getRoot();
        sw.cpu = sw.cpuStat = sw.cpuIdle = sw.freqDelta = sw.threadFreq = true;
        // Parent handlers are turned off so the captured messages don't also reach the console;
        // tearDown removes the handler and turns them back on.
        logger.setUseParentHandlers(false);
        logger.addHandler(handler);
    }

    @After public void tearDown() {
        logger.removeHandler(handler);
        logger.setUseParentHandlers(true);
        // Puts the shared root back so that later tests read the real files.
        ThreadUtil.root = new File("/");
    }

    private void write(String path, String text) throws IOException {
        File file = new File(tmp.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
    }

    /**
     * The name in parentheses contains a space, and the ticks sit in the 14th field; in the first
     * test 20 ticks come out as runTimeMs=200, 10 ms per tick.
     */
    private static String stat(int id, int ticks) { return id + " (a b) S 0 0 0 0 0 0 0 0 0 0 " + ticks + " 0 0\n"; }

    /** /proc/stat with total and idle ticks, and the process's CPU time. */
    private void procStat(int total, int idle) throws IOException {
        // The cpu line holds total - idle as user ticks and idle in the fourth column, so total
        // 1000 with idle 750 writes "cpu  250 0 0 750".
        write("proc/stat", "cpu  " + (total - idle) + " 0 0 " + idle + " 0 0 0 0 0 0\ncpu0 1 0 0 0\n");
        write("proc/self/stat", stat(7, 50));
    }

    private void cpuidle(int usPerCpu) throws IOException {
        // Writes the same idle time in microseconds for cpu0 and cpu1.
        for (int cpu = 0; cpu < 2; cpu++) write("sys/devices/system/cpu/cpu" + cpu + "/cpuidle/state0/time", usPerCpu + "\n");
    }

    private void policy(int n, String times) throws IOException {
        write("sys/devices/system/cpu/cpufreq/policy" + n + "/stats/time_in_state", times);
    }

    private String last(String prefix) {
        // Returns the newest matching message, or an empty string when none matched, which the
        // tests use to assert that something was not logged.
        for (int i = log.size() - 1; i >= 0; i--) if (log.get(i).startsWith(prefix)) return log.get(i);
        return "";
    }

    private static CpuCollector started() {
        CpuCollector collector = new CpuCollector(null, new MonitorConfig());
        collector.start();
        return collector;
    }

    @Test public void startAndCollectKeepPreviousSamples() throws IOException {
        procStat(1000, 0);
        cpuidle(3750000);
        policy(0, "300000 100\n600000 100\n");
        policy(4, "900000 5\n");
        write("proc/self/time_in_state", "cpu0\n1 10\n2 10\n3 10\n4 10\n");
        write("proc/self/task/7/stat", stat(7, 30));
        write("proc/self/task/8/stat", stat(8, 20));
        write("proc/self/task/8/time_in_state", "cpu0\n1 20\n");
        CpuCollector collector = started();
        // 1000 ticks at 10 ms make 10 s, and the two cores' idle time of 3.75 s each makes 7.5 s,
        // which matches usage 0.25.
        assertTrue(last("current cpu usage").contains("usage=0.25"));
        // This is the thread's first sample, so its delta equals its whole run time: 20 ticks give
        // 200 ms.
        assertTrue(last("current tid stat").contains("tid=8, runTimeMs=200, runDeltaMs=200"));
        assertEquals(Arrays.asList(Arrays.asList(50, 16, 16, 16, 100)), collector.getFreqPercents());

        procStat(2000, 0);
        cpuidle(6250000);
        policy(0, "300000 150\n600000 130\n");
        policy(4, "900000 25\n");
        write("proc/self/time_in_state", "cpu0\n1 10\n2 10\n3 10\n4 40\n");
        for (File f : new File(tmp.getRoot(), "proc/self/task/8").listFiles()) f.delete();
        // The files go first because a directory must be empty to be deleted; afterwards thread 8
        // looks gone.
        new File(tmp.getRoot(), "proc/self/task/8").delete();
        log.clear();
        collector.collect();
        // Second sample: 1000 more ticks make 10 s with 2.5 s more idle per core, giving usage
        // 0.5. The policy deltas are 150 - 100 = 50, 130 - 100 = 30 and 25 - 5 = 20.
        assertTrue(last("current cpu usage").contains("usage=0.5, freqDeltas=[{300000=50, 600000=30}, {900000=20}]"));
        // The log was cleared before this collect, so an empty result means no line for thread 8
        // came from it.
        assertEquals("", last("current tid stat : ThreadFreqStat{tid=8"));
        assertEquals(Arrays.asList(Arrays.asList(0, 0, 0, 100, 100)), collector.getFreqPercents());

        // A new thread with the same id is measured from zero, not against the one that went.
        write("proc/self/task/8/stat", stat(8, 5));
        write("proc/self/task/8/time_in_state", "cpu0\n1 3\n");
        collector.collect();
        // 5 ticks give 50 ms, and the delta equals the whole run time because the new thread is
        // measured from zero.
        assertTrue(last("current tid stat").contains("tid=8, runTimeMs=50, runDeltaMs=50"));
        assertEquals(Arrays.asList(Arrays.asList(100, 0, 0, 0, 100)), collector.getFreqPercents());
    }

    @Test public void freqPercentsAreQuartersOfTheSnapshotTotal() throws IOException {
        write("proc/self/time_in_state", "300000 100\n600000 100\n900000 100\n1200000 300\n");
        // The total is 600, so each 100 truncates to 100 / 600 → 16 percent and 300 / 600 gives
        // 50.
        assertEquals(Arrays.asList(Arrays.asList(16, 16, 16, 50, 100)), started().getFreqPercents());
    }

    private MonitorConfig.CpuInfo cpuInfo(String times) throws IOException {
        write("proc/self/time_in_state", times);
        // Each call starts a fresh collector on the file just written and returns its CpuInfo.
        return started().getCpuInfo();
    }

    /**
     * Lays the CpuInfo out as all, big and little rows of five values each, so one array
     * comparison checks everything.
     */
    private static float[][] rows(MonitorConfig.CpuInfo i) {
        return new float[][] {{i.all0, i.all1, i.all2, i.all3, i.all4}, {i.big0, i.big1, i.big2, i.big3, i.big4},
                {i.little0, i.little1, i.little2, i.little3, i.little4}};
    }

    @Test public void cpuInfoFillsAllBigAndLittleByClusterCount() throws IOException {
        String little = "cpu0\n1 10\n2 10\n3 10\n4 10\n", big = "cpu4\n5 20\n6 20\n7 20\n8 20\n";
        // With no cpuN headers only the all row is filled: 100, 100, 100 and 300 out of 600.
        assertArrayEquals(new float[][] {{16, 16, 16, 50, 100}, new float[5], new float[5]},
                rows(cpuInfo("1 100\n2 100\n3 100\n4 300\n")));
        // With two clusters the first fills the all row and the second the little row, each a
        // share of the 120 total: 10/120 → 8, 20/120 → 16, and the fifth values 40/120 → 33 and
        // 80/120 → 66.
        assertArrayEquals(new float[][] {{8, 8, 8, 8, 33}, new float[5], {16, 16, 16, 16, 66}},
                rows(cpuInfo(little + big)));
        // A cluster with fewer than 4 frequencies puts all of its time in the last quarter.
        assertArrayEquals(new float[][] {{5, 5, 5, 5, 22}, {11, 11, 11, 11, 44}, {0, 0, 0, 33, 33}},
                rows(cpuInfo(little + big + "cpu7\n9 30\n10 30\n")));
    }

    @Test public void switchedOffNothingIsSampled() throws IOException {
        procStat(1000, 500);
        policy(0, "1 10\n");
        write("proc/self/time_in_state", "1 10\n2 10\n3 10\n4 10\n");
        // With cpu and cpuStat off, neither start nor collect logs anything or fills the frequency
        // data, even though the files are present.
        sw.cpu = sw.cpuStat = false;
        CpuCollector collector = started();
        collector.collect();
        assertTrue(log.isEmpty());
        assertNull(collector.getFreqPercents());
        assertNull(collector.getCpuInfo());
    }

    @Test public void missingFilesIdleFallbackAndZeroInterval() throws IOException {
        // With no files written at all, start and collect give no usage line and no frequency
        // data.
        CpuCollector collector = started();
        collector.collect();
        assertEquals("", last("current cpu usage"));
        assertNull(collector.getFreqPercents());

        // Without cpuidle, idle time comes from the idle and iowait columns of /proc/stat.
        procStat(1000, 750);
        policy(0, "1 10\n");
        // 750 idle out of 1000 total ticks gives 1 - 0.75 = 0.25.
        collector.collect();
        assertTrue(last("current cpu usage").contains("usage=0.25"));
        // An interval with no CPU time gives no usage rather than NaN.
        collector.collect();
        assertTrue(last("current cpu usage").contains("usage=0.0,"));
        // The whole log is searched, so no earlier message may contain NaN either.
        assertFalse(log.toString().contains("NaN"));
    }
}
