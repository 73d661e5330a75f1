/*
 * Calls every public method of a fixed list of demo classes by reflection and sorts each call by
 * what it does: printing Hello, returning a Date taken during the call, printing one of three
 * clock messages, or throwing. System.out is swapped for a buffer around each call and restored in
 * finally, so printed text can be matched and a throwing method cannot leave output redirected.
 * Methods with a parameter receive a single null. The test passes only if every kind of behaviour
 * turns up at least once and no other output appears.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.Test;

/** Every public method of the JDK-only demo classes, grouped by what it does. */
public class DemoClassesTest {
    private static final List<Class<?>> DEMOS = Arrays.asList(ClockAndDelayFiller.class,
            ClockAndLoopProbes.class, DateAndDelayFiller.class, DateAndLoopProbes.class,
            DateFailureProbe.class, DateTraceUtils.class, DummyActions.class, DummyGreeter.class,
            DummyWorker.class, GreetingClockProbe.class, HelloLoopDemo.class, HelloMixDemo.class,
            HelloSamplerOne.class, HelloSamplerTwo.class, HelloTimeDemo.class, LoopClockProbe.class,
            MixedDummyFiller.class, MixedProbes.class, Scratchpad.class, TimeDemo.class,
            TimeProbeUtils.class);
    private static final List<String> CLOCK_LINES = Arrays.asList("Time travelling, woo hoo!",
            "Time stood still!", "Ok, time still moving forward");

    @Test
    public void demoCallsPrintHelloReturnDatesReportTheClockAndThrowWrappedFailures() throws Exception {
        int hello = 0, dates = 0, clocks = 0, failures = 0;
        PrintStream out = System.out;
        for (Class<?> demo : DEMOS) {
            // Each class is built through its no-argument constructor, and one instance serves all
            // of its instance methods.
            Object instance = demo.getDeclaredConstructor().newInstance();
            for (Method m : demo.getDeclaredMethods()) {
                if (!Modifier.isPublic(m.getModifiers())) continue;
                // Methods without parameters get no arguments; any other gets one null argument.
                Object[] args = m.getParameterCount() == 0 ? new Object[0] : new Object[] {null};
                ByteArrayOutputStream printed = new ByteArrayOutputStream();
                System.setOut(new PrintStream(printed, true));
                long before = System.currentTimeMillis();
                Object result;
                try {
                    result = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : instance, args);
                } catch (InvocationTargetException e) {
                    Throwable thrown = e.getCause();
                    // invoke wraps what the method threw; the expected shape is a RuntimeException
                    // whose cause carries the message Failed.
                    assertEquals(m.toString(), RuntimeException.class, thrown.getClass());
                    assertEquals(m.toString(), "Failed", thrown.getCause().getMessage());
                    failures++;
                    continue;
                } finally {
                    System.setOut(out);
                }
                String line = printed.toString().trim();
                if (m.getReturnType() == Date.class) {
                    long at = ((Date) result).getTime();
                    // A returned Date must fall between the times read before and after the call,
                    // which makes it the current time.
                    assertTrue(m.toString(), at >= before && at <= System.currentTimeMillis());
                    dates++;
                } else if (line.equals("Hello")) {
                    hello++;
                } else if (CLOCK_LINES.contains(line)) {
                    clocks++;
                } else {
                    // Any other method must print nothing; the failure message names the method
                    // and what it printed.
                    assertEquals(m + " printed " + line, "", line);
                }
            }
        }
        // Every kind must occur at least once, so a class list that produces none of them cannot
        // pass by finding nothing.
        assertTrue(hello > 0 && dates > 0 && clocks > 0 && failures > 0);
    }
}
