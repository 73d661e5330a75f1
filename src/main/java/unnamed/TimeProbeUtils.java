/*
 * Static methods print one fixed greeting, and instance methods fall into four groups. Some return
 * a new Date holding the current time, and some always throw a RuntimeException. Others read the
 * system clock two or three times and print whether it went back, stood still or moved on. The
 * rest count to ten and discard the count. There are no instance fields, so every call is
 * independent and the order of calls does not matter.
 */
package unnamed;

import java.util.Date;

public class TimeProbeUtils {
    /**
     * This is the only text the print methods emit; println adds a line break after it.
     */
    private static final String HELLO = "Hello";

    /**
     * args is ignored; the greeting is printed once per call whatever is passed, including null.
     */
    public static void printHelloNinth(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloTenth(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloEleventh(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloTwelfth(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloThirteenth(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloFourteenth(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloFifteenth(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloSixteenth(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloSeventeenth(String[] args){
        System.out.println(HELLO);
    }

    /**
     * The checked Exception is thrown and caught inside the same method only to be wrapped.
     * Callers therefore always see a RuntimeException whose cause holds the message Failed, and
     * need no throws clause.
     */
    public void raiseWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date is created on every call, so the value reflects the call time and mutating it
     * leaves later calls unaffected.
     */
    public Date getCreatedStamp() {
        return new Date();
    }

    public void checkClockRate() {
        // Baseline reading. Each test below reads the clock again instead of reusing one value, so
        // the first and second tests may see different times.
        long beforeCall = System.currentTimeMillis();
        // Signal to user if time travel occurs
        if (System.currentTimeMillis() < beforeCall) {
            // Taken only when the wall clock was moved backwards between the two reads, because
            // currentTimeMillis is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            // Reached when this third reading lands in the same millisecond as beforeCall, which
            // is common for consecutive calls.
            System.out.println("Time stood still!");
        } else {
            // Any reading after beforeCall ends up here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long beforeCall = System.currentTimeMillis();
        // Signal to user if time travel occurs
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDeadlineDate() {
        return new Date();
    }

    public void raiseNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as checkClockRate; nothing is returned, only one of the three
     * messages is printed.
     */
    public void checkClockSkew() {
        long beforeCall = System.currentTimeMillis();
        // Signal to user if time travel occurs
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPhase() {
        long beforeCall = System.currentTimeMillis();
        // Signal to user if time travel occurs
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long beforeCall = System.currentTimeMillis();
        // Signal to user if time travel occurs
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDueDate() {
        return new Date();
    }

    public void checkClockLag() {
        long beforeCall = System.currentTimeMillis();
        // Signal to user if time travel occurs
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call; the unchecked wrapper lets the Failed exception pass through callers
     * that declare no checked exceptions.
     */
    public void raiseGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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

    public void checkClockLeap() {
        long beforeCall = System.currentTimeMillis();
        // Signal to user if time travel occurs
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the time of the call, not a stored value.
     */
    public Date getReleaseDate() {
        return new Date();
    }

    public void raiseSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseCaution() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getPublishDate() {
        return new Date();
    }

    public void raiseAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOffset() {
        long beforeCall = System.currentTimeMillis();
        // Signal to user if time travel occurs
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getRetryDate() {
        return new Date();
    }

    public Date getSyncDate() {
        return new Date();
    }

    public Date getStampDate() {
        return new Date();
    }

    /**
     * The loop runs exactly ten iterations and its counter is local, so the method has no result
     * or side effect beyond elapsed time.
     */
    public void spinOne() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinTwo() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinThree() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinFour() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinFive() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinSix() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinSeven() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same ten-iteration local count as spinOne.
     */
    public void spinEight() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
