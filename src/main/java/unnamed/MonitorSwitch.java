/*
 * One shared instance holds five public switches that any code may flip; getInstance always
 * returns that instance, so the whole process shares one set.
 */
package unnamed;

/** Which parts of the monitors take samples; all are on until switched off. */
public final class MonitorSwitch {

    private static final MonitorSwitch INSTANCE = new MonitorSwitch();

    public boolean cpu = true;

    public boolean cpuStat = true;

    public boolean cpuIdle = true;

    public boolean freqDelta = true;

    public boolean threadFreq = true;

    private MonitorSwitch() {}

    public static MonitorSwitch getInstance() {
        return INSTANCE;
    }
}
