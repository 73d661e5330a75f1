/*
 * Bundles unrelated public methods: static ones print a fixed Hello line, instance ones return a
 * new Date, throw a RuntimeException that wraps a checked Exception, compare two readings of the
 * system clock and print the outcome, or run an empty loop. No method reads or writes a field, and
 * none calls another, so an instance carries no state and calls can come in any order; the static
 * greeting methods need no instance and never read their args array.
 */
package unnamed;

import java.util.Date;

public class DateFailureProbe {
    /**
     * The args array is never dereferenced, so an empty or even null array still prints just Hello
     * and a line separator.
     */
    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output goes to System.out, so a test capturing that stream sees exactly one Hello line per
     * call of any static greeter here.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a separate Date holding the current time in milliseconds, so two results
     * can be equal in value yet are distinct objects.
     */
    public Date createTimestamp() {
        return new Date();
    }

    public Date currentDateValue() {
        return new Date();
    }

    public void failFast() {
        try {
            // The checked Exception is created and caught inside the same method, so callers need
            // not declare it; what escapes is always a RuntimeException whose cause carries the
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) keeps the original as getCause() and takes its own
            // message from the cause's toString, here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void raiseRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateNow() {
        return new Date();
    }

    public void checkClockOrder() {
        // Only this first reading is stored; each following condition reads the clock again, so
        // the < test and the == test compare mSec against two different later readings.
        final long mSec = System.currentTimeMillis();
        
        // Only true if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time and is not monotonic.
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

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockTicks() {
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

    public Date lastDate() {
        return new Date();
    }

    public void checkClockWrap() {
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

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate() {
        return new Date();
    }

    public void checkClockDrift() {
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

    public Date freshDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockAdvance() {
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

    public void verifyClockFlow() {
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

    public void verifyClockRate() {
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

    public Date makeDate() {
        return new Date();
    }

    public Date fetchTimestamp() {
        return new Date();
    }

    public void spinAround() {
        // Counts i from 0 to 9 with an empty body; it changes no state, returns nothing and
        // finishes after ten iterations.
        for (int i = 0; i < 10; i++) {}
    }

    public void idleTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public void loopTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void silentLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinCycles() {
        for (int i = 0; i < 10; i++) {}
    }

}
