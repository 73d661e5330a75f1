/*
 * Groups standalone helpers: static methods that print one Hello line, instance methods returning
 * a new Date for the current moment, methods that always end by throwing a RuntimeException
 * wrapping a checked Exception, methods printing which way the system clock moved between reads,
 * and loops counting to ten. There are no fields and no method calls another, so an instance holds
 * no state and calls may come in any order.
 */
package unnamed;

import java.util.Date;

public class GreetingClockProbe {
    /**
     * The args parameter is never read; any array, including null, gives the same single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void waveHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void saySalute(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDirection() {
        // mSec is the baseline; the branches below call currentTimeMillis again instead of storing
        // a second value, so up to three readings are taken per call.
        final long mSec = System.currentTimeMillis();
        
        // A smaller later reading means the system clock was moved back between the two calls,
        // which wall-clock time from currentTimeMillis allows.
        if (System.currentTimeMillis() < mSec) {
           System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mSec) {
           System.out.println("Time stood still!");
        }
        else {
           System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date on each call, so a caller changing it with setTime does not
     * affect later results.
     */
    public Date currentDate() {
        return new Date();
    }

    public void failWithWrapped() {
        try {
            // Throwing and catching here turns the checked Exception into an unchecked one; the
            // method therefore never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause chain lets a handler reach the inner Exception and its message Failed
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStability() {
        final long mSec = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < mSec) {
           System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mSec) {
           System.out.println("Time stood still!");
        }
        else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTrend() {
        final long mSec = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < mSec) {
           System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mSec) {
           System.out.println("Time stood still!");
        }
        else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like currentDate, each Date method reads the clock at construction, so consecutive results
     * are non-decreasing only while the system clock is not set back.
     */
    public Date createDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date nowStamp() {
        return new Date();
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public void checkClockJitter() {
        final long mSec = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < mSec) {
           System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mSec) {
           System.out.println("Time stood still!");
        }
        else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public void failUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSteadiness() {
        final long mSec = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < mSec) {
           System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mSec) {
           System.out.println("Time stood still!");
        }
        else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public Date timestamp() {
        return new Date();
    }

    /**
     * Runs i through 0 to 9 and discards it; there is no delay, return value or side effect to
     * rely on.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pollPause() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) {}
    }

}
