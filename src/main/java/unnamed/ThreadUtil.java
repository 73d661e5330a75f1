/*
 * Turns proc and sys files into numbers for the CPU samplers. It gives thread ids from directory
 * names, tick counts from /proc/stat and per-thread stat files, and frequency residency from
 * time_in_state files. Every reader resolves its path against the shared root, through readLines
 * or a directory listing. A file that cannot be read comes back as null or -1 instead of an
 * exception.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Thread ids of this process, and the readers of the kernel's proc and sys files that the CPU
 * samplers share. Every path is read below {@link #root}.
 */
public final class ThreadUtil {

    /** The directory that stands for "/"; a test points it at a fake proc and sys tree. */
    public static volatile File root = new File("/");

    /** Times in proc files are in clock ticks, 100 a second (USER_HZ). */
    static final long MS_PER_TICK = 10;

    /**
     * Relative to root, like every path here.
     */
    static final String CPU_DIR = "sys/devices/system/cpu";

    private ThreadUtil() {}

    /** All thread ids of this process: the entries of /proc/self/task. */
    public static List<Long> getAllTids() {
        // The empty prefix makes every all-digit entry count, so the entries "1240" and "1234"
        // give [1234, 1240].
        return numbered("proc/self/task", "");
    }

    /** The main thread's id, which is the process id (first field of /proc/self/stat), or -1. */
    public static long getMainThreadId() {
        List<String> stat = readLines("proc/self/stat");
        // Splits on single spaces; the pid is the token before the command name.
        return stat == null ? -1 : Long.parseLong(stat.get(0).split(" ")[0]);
    }

    /** The lines of a file, or null when it cannot be read. */
    static List<String> readLines(String path) {
        // try-with-resources closes the reader even when reading fails.
        try (BufferedReader in = new BufferedReader(new FileReader(new File(root, path)))) {
            List<String> lines = new ArrayList<>();
            for (String line; (line = in.readLine()) != null; ) lines.add(line);
            // An empty file is reported like an unreadable one, so callers can take get(0) after
            // the null check.
            return lines.isEmpty() ? null : lines;
        } catch (IOException e) {
            return null;
        }
    }

    /** The numbers N of the entries named prefix + N in a directory, ascending. */
    static List<Long> numbered(String dir, String prefix) {
        List<Long> numbers = new ArrayList<>();
        // list() is null for a missing directory or a plain file, which leaves the result empty.
        String[] names = new File(root, dir).list();
        if (names != null) {
            for (String name : names) {
                // matches needs the whole name. With prefix "policy", "policy4" gives 4, while
                // "policy" alone or "policy4a" are skipped.
                if (name.matches(prefix + "\\d+")) numbers.add(Long.parseLong(name.substring(prefix.length())));
            }
        }
        // File.list has no set order, so the ids are sorted here.
        Collections.sort(numbers);
        return numbers;
    }

    /** The columns of the "cpu" line of /proc/stat (user, nice, system, idle, iowait, ...), or null. */
    static long[] procStatCpu() {
        List<String> lines = readLines("proc/stat");
        if (lines == null) return null;
        // The first line is the aggregate cpu line. Splitting on runs of whitespace copes with the
        // padding after the label.
        String[] columns = lines.get(0).trim().split("\\s+");
        // Column 0 is the label, so "cpu 10 20 30" gives [10, 20, 30].
        long[] ticks = new long[columns.length - 1];
        for (int i = 0; i < ticks.length; i++) ticks[i] = Long.parseLong(columns[i + 1]);
        return ticks;
    }

    /** utime + stime (fields 14 and 15) of a proc stat file in ms, or -1 when it cannot be read. */
    static long statTimeMs(String path) {
        List<String> lines = readLines(path);
        if (lines == null) return -1;
        String line = lines.get(0);
        // The command name in field 2 may hold spaces, so count the fields after its ')'.
        String[] fields = line.substring(line.lastIndexOf(')') + 1).trim().split("\\s+");
        // After the ')', the state (field 3) is index 0, so utime and stime sit at 11 and 12. With
        // 150 and 30 ticks, the result is (150 + 30) * 10 = 1800 ms.
        return (Long.parseLong(fields[11]) + Long.parseLong(fields[12])) * MS_PER_TICK;
    }

    /**
     * The "freq time" lines of a time_in_state file as one freq -> time map per cluster, in file
     * order; a "cpuN" line (Android's per-task files) starts the next cluster. Null when unreadable.
     */
    static List<LinkedHashMap<Long, Long>> freqTimes(String path) {
        List<String> lines = readLines(path);
        if (lines == null) return null;
        List<LinkedHashMap<Long, Long>> clusters = new ArrayList<>();
        for (String line : lines) {
            String[] fields = line.trim().split("\\s+");
            // A map is started at the very first line even without a header, which serves the
            // per-policy files, and at each cpu line. The condition is an OR, so a leading "cpu0"
            // starts only one map.
            if (clusters.isEmpty() || fields[0].startsWith("cpu")) clusters.add(new LinkedHashMap<Long, Long>());
            // Header lines have one field and are not stored. For "cpu0", "300000 5", "cpu4",
            // "800000 2" the result is [{300000=5}, {800000=2}].
            if (fields.length == 2) {
                clusters.get(clusters.size() - 1).put(Long.parseLong(fields[0]), Long.parseLong(fields[1]));
            }
        }
        return clusters;
    }

    /** One freq -> time map per cpufreq policy (cluster), from policyN/stats/time_in_state. */
    static List<LinkedHashMap<Long, Long>> clusterFreqTimes() {
        List<LinkedHashMap<Long, Long>> clusters = new ArrayList<>();
        // Policies are taken in ascending order. An unreadable one is skipped, so a list index
        // need not equal the policy number.
        for (long policy : numbered(CPU_DIR + "/cpufreq", "policy")) {
            List<LinkedHashMap<Long, Long>> times =
                    freqTimes(CPU_DIR + "/cpufreq/policy" + policy + "/stats/time_in_state");
            if (times != null) clusters.addAll(times);
        }
        return clusters;
    }
}
