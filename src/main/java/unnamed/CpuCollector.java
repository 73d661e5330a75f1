/*
 * Samples CPU counters on each collect() call and turns them into per-interval deltas.
 * updateCpuStats diffs per-row frequency times against the last sample, derives usage from idle
 * time, and chains per-thread frequency stats. updateCpuStatSnapshots diffs a process snapshot and
 * adds every non-main thread's snapshot into it. Each path keeps its last sample in a prev field
 * or a tid-keyed map and links the next sample to it, so results depend on calls arriving in
 * order. getFreqPercents and getCpuInfo read only the latest cpuStatSnapshot and turn its rows
 * into group percentages.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CpuCollector extends BaseMonitor {

    /**
     * Set once by start(); until then collect() returns at once.
     */
    private boolean started = false;

    /**
     * Wall-clock time of the previous collect(). It is 0 before the first call, so the first
     * elapsed value passed on equals the whole current time.
     */
    private long lastTimeMillis = 0;

    /**
     * Source of the process-wide snapshot. The loop in updateCpuStatSnapshots has a local of the
     * same name that shadows this field for the per-thread sources.
     */
    private FreqSnapshot freqSnapshot = new FreqSnapshot();

    /**
     * Latest process-wide snapshot, already diffed and with non-main thread snapshots added in;
     * getFreqPercents reads it.
     */
    private CpuStatSnapshot cpuStatSnapshot = new CpuStatSnapshot();

    /**
     * Per-thread snapshot sources keyed by tid. An entry is dropped when its tid disappears or its
     * source yields null.
     */
    private Map<Long, FreqSnapshot> freqSnapshotByTid = new HashMap<>();

    private Map<Long, CpuStatSnapshot> cpuStatSnapshotByTid = new HashMap<>();

    private CpuSnapshotPool cpuSnapshotPool = new CpuSnapshotPool();

    /**
     * Sample from the last pass that acquired both samples; its time and freqTimes are the base
     * for the next deltas.
     */
    private CpuSnapshot prevCpuSnapshot = new CpuSnapshot();

    private CpuFreqStatPool cpuFreqStatPool = new CpuFreqStatPool();

    private CpuFreqStat prevCpuFreqStat = new CpuFreqStat();

    /**
     * Per-thread sources and their last stat are kept in step, and a tid is removed from both maps
     * together.
     */
    private Map<Long, ThreadFreq> threadFreqByTid = new HashMap<>();

    private Map<Long, ThreadFreqStat> prevThreadFreqByTid = new HashMap<>();

    private CpuIdleStatPool cpuIdleStatPool = new CpuIdleStatPool();

    private CpuIdleStat prevCpuIdleStat = new CpuIdleStat();

    public CpuCollector(Context context, MonitorConfig config) {
        super(context, config);
    }

    private void updateCpuStats(long nowMillis) {
        // Both samples are needed. If either pool yields null, the pass ends before any prev field
        // changes, so the next pass diffs against the older sample.
        CpuSnapshot cpuSnapshot = cpuSnapshotPool.acquire();
        CpuFreqStat cpuFreqStat = cpuFreqStatPool.acquire();
        if (cpuSnapshot == null || cpuFreqStat == null) return ;

        if (prevCpuSnapshot != null) {
            // timeDeltaMs is the gap between this sample's time and the previous one's. baseTimeMs
            // takes that gap when it is still 0.
            cpuSnapshot.timeDeltaMs = cpuSnapshot.getTimeMs() - prevCpuSnapshot.getTimeMs();
            if (cpuSnapshot.baseTimeMs == 0) cpuSnapshot.baseTimeMs = cpuSnapshot.timeDeltaMs;
        }

        if (MonitorSwitch.getInstance().freqDelta) {
            if (prevCpuSnapshot == null) {
                cpuSnapshot.freqDeltas.addAll(cpuSnapshot.freqTimes);
            } else {
                List<LinkedHashMap<Long, Long>> _prevFreqTimes = prevCpuSnapshot.freqTimes;
                if (!_prevFreqTimes.isEmpty()) {
                    // Rows are matched by index, so a changed row count can't be diffed. The error
                    // is logged and freqDeltas is left as it is.
                    if (cpuSnapshot.freqTimes.size() != _prevFreqTimes.size()) {
                        MonitorLog.error("calculate cpu freqTime delta size error");
                    } else {
                        cpuSnapshot.freqDeltas.clear();
                        for (int i = 0; i < cpuSnapshot.freqTimes.size(); i++) {
                            LinkedHashMap<Long, Long> _freqTime = cpuSnapshot.freqTimes.get(i);
                            LinkedHashMap<Long, Long> _prevFreqTime = _prevFreqTimes.get(i);
                            LinkedHashMap<Long, Long> _freqDelta = new LinkedHashMap<>();
                            // For each frequency key, delta = current time minus previous time.
                            // For example, current {300000=500, 600000=200} against previous
                            // {300000=450, 600000=150} gives {300000=50, 600000=50}. A key missing
                            // from the previous row is logged and left out.
                            for (Map.Entry<Long, Long> frequencyTime : _freqTime.entrySet()) {
                                Long freq = frequencyTime.getKey();
                                Long time = frequencyTime.getValue();
                                Long prevTime = _prevFreqTime.get(freq);
                                if (prevTime != null) {
                                    _freqDelta.put(freq, time - prevTime);
                                } else {
                                    MonitorLog.warn("calculate cpu freqTime delta not found " + freq);
                                }
                            }
                            cpuSnapshot.freqDeltas.add(_freqDelta);
                        }
                    }
                }
            }
        }

        if (MonitorSwitch.getInstance().cpuIdle) {
            CpuIdleStat cpuIdleStat = cpuIdleStatPool.acquire();
            // Diff against the previous idle stat first, then link it and keep this one as the
            // base for the next pass.
            cpuIdleStat.subtractPrev(prevCpuIdleStat);
            cpuIdleStat.setPrev(prevCpuIdleStat);
            MonitorLog.info("current cpu idle stat : " + cpuIdleStat);
            prevCpuIdleStat = cpuIdleStat;
            long idle = cpuIdleStat.idleTimeMs;
            long total = cpuSnapshot.timeDeltaMs;
            // Usage is computed only for a positive interval with positive CPU time.
            if (total > 0 && cpuSnapshot.cpuTimeMs > 0) {
                // Usage is the non-idle share of the interval: idle 250 over a gap of 1000 gives 1
                // - 0.25 = 0.75.
                cpuSnapshot.usage = 1 - ((double) idle / total);
            }
            MonitorLog.info("current cpu usage stat : " + cpuSnapshot);
        }

        // Two time bases go to each stat. cpuTime is the gap between samples; timeDelta is the
        // wall-clock gap since the last collect().
        long cpuTime = cpuSnapshot.timeDeltaMs;
        long timeDelta = nowMillis - lastTimeMillis;

        cpuFreqStat.setPrevious(prevCpuFreqStat);
        cpuFreqStat.setCpuTime(cpuTime);
        cpuFreqStat.setElapsed(timeDelta);

        if (MonitorSwitch.getInstance().threadFreq) {
            List<Long> allTids = ThreadUtil.getAllTids();
            // Threads no longer listed have finished; they are dropped with the others below.
            List<Long> removeTids = new ArrayList<>(threadFreqByTid.keySet());
            removeTids.removeAll(allTids);
            for (long tid : allTids) {
                ThreadFreq stat = threadFreqByTid.get(tid);
                // A tid seen for the first time gets a new source. Its first stat has a null
                // previous, because prevThreadFreqByTid has no entry for it yet.
                if (stat == null) {
                    stat = new ThreadFreq(tid);
                    threadFreqByTid.put(tid, stat);
                }
                ThreadFreqStat curThreadFreqStat = stat.acquire();
                // A null stat marks the thread as unreadable, so it is dropped along with the
                // departed tids after the loop.
                if (curThreadFreqStat == null) {
                    removeTids.add(tid);
                } else {
                    curThreadFreqStat.setPrevious(prevThreadFreqByTid.get(tid));
                    curThreadFreqStat.setCpuTime(cpuTime);
                    curThreadFreqStat.setElapsed(timeDelta);
                    prevThreadFreqByTid.put(tid, curThreadFreqStat);
                    MonitorLog.info("current tid stat : " + curThreadFreqStat);
                }
            }
            // Removal waits until the loop ends and clears both maps, so a tid that shows up again
            // starts fresh.
            for (long tid : removeTids) {
                threadFreqByTid.remove(tid);
                prevThreadFreqByTid.remove(tid);
            }
        }

        // Only reached when both samples were acquired; they become the base for the next pass.
        prevCpuSnapshot = cpuSnapshot;
        prevCpuFreqStat = cpuFreqStat;
    }

    private void updateCpuStatSnapshots() {
        // Without a process snapshot nothing is updated, including the per-thread state.
        CpuStatSnapshot cpuStatSnapshot = freqSnapshot.acquire();
        if (cpuStatSnapshot == null) {
            return;
        }
        // Diff against the previous process snapshot, then make the new one current before threads
        // are added into it.
        cpuStatSnapshot.calcDelta(this.cpuStatSnapshot);
        this.cpuStatSnapshot = cpuStatSnapshot;
        List<Long> allTids = ThreadUtil.getAllTids();
        List<Long> removeTids = new ArrayList<>(freqSnapshotByTid.keySet());
        removeTids.removeAll(allTids);
        for (long tid : allTids) {
            FreqSnapshot freqSnapshot = freqSnapshotByTid.get(tid);
            if (freqSnapshot == null) {
                // The tid is narrowed to int for the per-thread source.
                freqSnapshot = new FreqSnapshot((int) tid);
                freqSnapshotByTid.put(tid, freqSnapshot);
            }
            CpuStatSnapshot curCpuStatSnapshot = freqSnapshot.acquire();
            if (curCpuStatSnapshot == null) {
                removeTids.add(tid);
                MonitorLog.info("remove tid : " + tid);
            } else {
                // A new tid diffs against null, since cpuStatSnapshotByTid has no entry for it
                // yet.
                curCpuStatSnapshot.calcDelta(cpuStatSnapshotByTid.get(tid));
                cpuStatSnapshotByTid.put(tid, curCpuStatSnapshot);
                // The main thread is diffed and kept per tid but not added to the process
                // snapshot.
                if (ThreadUtil.getMainThreadId() == tid) {
                    MonitorLog.info("not merge main thread, id:" + tid);
                } else {
                    this.cpuStatSnapshot.accumulate(curCpuStatSnapshot);
                }
                MonitorLog.info("current tid " + tid + " stat : " + curCpuStatSnapshot);
                MonitorLog.info("current tid " + tid + " delta : " + curCpuStatSnapshot.getDelta());
            }
        }
        // Same rule as in updateCpuStats: tids that are gone or unreadable leave both maps.
        for (long tid : removeTids) {
            freqSnapshotByTid.remove(tid);
            cpuStatSnapshotByTid.remove(tid);
        }
    }

    @Override
    public void start() {
        // Only the first call starts collection, and it takes a first sample at once.
        if (!started) {
            started = true;
            collect();

        }
    }

    /**
     * Gives one row per cluster map: four group percentages, then the row's total percentage, each
     * a truncated share of getTotal(). Returns null when cpuStat is off, clusterFreqs is null or
     * the total isn't positive.
     */
    public List<List<Integer>> getFreqPercents() {
        if (MonitorSwitch.getInstance().cpuStat) {
            CpuStatSnapshot statSnapshot = cpuStatSnapshot; // 取引用
            List<LinkedHashMap<Long, Long>> freqDeltas = statSnapshot.clusterFreqs;
            long totalTimeMs = statSnapshot.getTotal();
            if (freqDeltas != null && totalTimeMs > 0) {
                List<List<Integer>> clusterFreqDistribution = new ArrayList<>();
                for (LinkedHashMap<Long, Long> freqTime : freqDeltas) {
                    long groupTime = 0;
                    List<Integer> freqDistribution = new ArrayList<>();
                    // Each row is split into four groups of size/4 entries, with any remainder
                    // going to the last group; for example 10 entries give groups of 2, 2, 2 and
                    // 4. Fewer than 4 entries make groupSize zero, so the first three groups come
                    // out as 0 and every entry falls into the last group.
                    int groupSize = freqTime.size()/4;
                    int idx = 0;
                    long sum = 0;
                    int i = 0;//每个区间计数
                    if (groupSize == 0) {
                        freqDistribution.add(0); freqDistribution.add(0); freqDistribution.add(0);
                        idx = 3;
                    }
                    for (Map.Entry<Long, Long> entry : freqTime.entrySet()) {
                        Long khz = entry.getKey();
                        Long time = entry.getValue();
                        // An entry with a null key or time adds nothing and does not count toward
                        // a group.
                        if (khz == null || time == null) continue;
                        sum += time;
                        if (idx < 3) {
                            if (i < groupSize) {
                                groupTime += time;
                                ++i;
                            } else {
                                // A group closes once it holds groupSize entries, and the entry
                                // that closes it opens the next group. For example, groupTime 333
                                // over a total of 1000 gives (int) 33.3 = 33.
                                int p = (int) (((double) groupTime / totalTimeMs) * 100);
                                freqDistribution.add(p);
                                groupTime = time;//下一个四分位的第一次计数
                                i=1;//因已经计数了当前次
                                ++idx;
                            }
                        } else if (idx == 3) {
                            groupTime += time;
                        }
                    }
                    // The last group and the row sum are both shares of the snapshot total, not of
                    // this row alone.
                    int p1 = (int) ((groupTime / (double) totalTimeMs) * 100);
                    freqDistribution.add(p1);
                    int p2 = (int) ((sum / (double) totalTimeMs) * 100);
                    freqDistribution.add(p2);
                    clusterFreqDistribution.add(freqDistribution);
                }
                return clusterFreqDistribution;
            }
        }
        return null;
    }

    /**
     * Copies rows into CpuInfo by row count. The first usable row fills the all fields. With two
     * rows, the next fills little and big is zeroed. With three rows, the next fills big and the
     * one after fills little.
     */
    public MonitorConfig.CpuInfo getCpuInfo() {
        if (MonitorSwitch.getInstance().cpuStat) {
            List<List<Integer>> clusterFreqDistribution=getFreqPercents();
            if(clusterFreqDistribution==null)return null;
            boolean isDuo=clusterFreqDistribution.size()==2;
            boolean isTrio=clusterFreqDistribution.size()==3;
            MonitorConfig.CpuInfo mCpuInfo=new MonitorConfig.CpuInfo();
            int ix=0;//cluster change
            for(List<Integer> row:clusterFreqDistribution){
                // A skipped row does not advance ix, so the next row takes its slot.
                if (row == null||row.size()<5) continue;
                if(ix==0){//start as all, all cluster
                    mCpuInfo.all0 = row.get(0);
                    mCpuInfo.all1 = row.get(1);
                    mCpuInfo.all2 = row.get(2);
                    mCpuInfo.all3 = row.get(3);
                    mCpuInfo.all4 = row.get(4);
                }
                if(ix==1&&isTrio){//big cluster
                    mCpuInfo.big0=row.get(0);
                    mCpuInfo.big1=row.get(1);
                    mCpuInfo.big2=row.get(2);
                    mCpuInfo.big3=row.get(3);
                    mCpuInfo.big4=row.get(4);
                }
			    if(ix==1&&isDuo) {//little cluster
                    mCpuInfo.big0 =mCpuInfo.big1 =mCpuInfo.big2 =mCpuInfo.big3 =mCpuInfo.big4=0.0f;
                    mCpuInfo.little0=row.get(0);
                    mCpuInfo.little1=row.get(1);
                    mCpuInfo.little2=row.get(2);
                    mCpuInfo.little3=row.get(3);
                    mCpuInfo.little4=row.get(4);
                }
                if(ix==2&&isTrio) {//little cluster
                    mCpuInfo.little0 = row.get(0);
                    mCpuInfo.little1 = row.get(1);
                    mCpuInfo.little2 = row.get(2);
                    mCpuInfo.little3 = row.get(3);
                    mCpuInfo.little4 = row.get(4);
                }
                ++ix;
            }
            return mCpuInfo;
        }
        return null;
    }

    public void collect() {
        // now is read once, so both passes and lastTimeMillis share the same instant.
        if (!started) return;
        long now = System.currentTimeMillis();
        if (MonitorSwitch.getInstance().cpu) {
            updateCpuStats(now);
        }
        if (MonitorSwitch.getInstance().cpuStat) {
            updateCpuStatSnapshots();
        }
        lastTimeMillis = now;
    }

}
