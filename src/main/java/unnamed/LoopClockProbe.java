/*
 * Collects self-contained probe methods: static ones print a single Hello line and ignore their
 * arguments, clock checks compare a saved currentTimeMillis reading with fresh reads and print one
 * of three messages, failure methods always throw a RuntimeException wrapping a checked Exception,
 * Date methods return a new Date for the current moment, and loop methods count to ten doing
 * nothing else. The class has no fields, so instances are interchangeable and no call order
 * matters.
 */
package unnamed;

import java.util.Date;

public class LoopClockProbe {
    /**
     * Static, so it runs without an instance; args is not read, so its length and contents never
     * change the output.
     */
    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAloud(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    public static void greetQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockSkew() {
        // The final local fixes the baseline; later comparisons read the clock afresh rather than
        // comparing two stored values.
        final long mSec = System.currentTimeMillis();
        
        // For example mSec 2000 and a read of 1999 prints the time travelling line; this happens
        // only if the system clock is adjusted backwards between reads.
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

    public void throwDefault() {
        // The new Exception is caught at once by the enclosing catch, since its type matches, so
        // control always reaches the rethrow.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException is unchecked, so no throws clause is needed; callers see the
            // message java.lang.Exception: Failed and the original as getCause().
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFreeze() {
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

    public void failOnCall() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A Date snapshot of the current time in milliseconds since the epoch, built as a new object
     * on every call.
     */
    public Date currentInstant() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockJump() {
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

    public void checkClockLoop() {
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

    /**
     * Same as currentInstant: a fresh Date per call, never cached.
     */
    public Date instantNow() {
        return new Date();
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date lastInstant() {
        return new Date();
    }

    public void checkClockWander() {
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

    public void checkClockPhase() {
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

    public Date currentStamp() {
        return new Date();
    }

    public void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A printed stack trace of this exception shows a Caused by section pointing back at
            // the throw inside this same method.
            throw new RuntimeException(e);
        }
    }

    public void checkClockSpeed() {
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

    public void signalException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockBounds() {
        // Every clock check in this class runs the same three-way test, so their outputs differ
        // only by where the reads fall relative to millisecond boundaries.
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

    public void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSpin() {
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

    public void idleCycle() {
        // The loop variable is local and discarded; the method leaves no state behind and returns
        // once i reaches 10.
        for (int i = 0; i < 10; i++) {}
    }

    public void busyIdle() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void tickSpin() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseCycle() {
        for (int i = 0; i < 10; i++) {}
    }

    public void restLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void blankLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void quietLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * No sleep or wait call occurs; the method only increments i ten times and returns.
     */
    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void tickIdle() {
        for (int i = 0; i < 10; i++) {}
    }

}
