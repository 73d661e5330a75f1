/*
 * Static methods print a fixed greeting to standard output. Instance methods do one of four
 * things: return the current time as a new Date, throw an unchecked exception, compare
 * back-to-back clock readings and print the order they came in, or run a counting loop with no
 * visible effect. No method reads or changes state shared with another, so calls can be made in
 * any order.
 */
package unnamed;

import java.util.Date;

public class DateTraceUtils {

    /**
     * Each print method writes this same text and a line break.
     */
    private static final String HELLO = "Hello";

    /**
     * The args parameter is never read; the greeting is printed exactly once per call.
     */
    public static void printHelloWorld(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloAgain(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloTwice(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloThird(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloFourth(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloFifth(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloSixth(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloSeventh(String[] args){
        System.out.println(HELLO);
    }

    public static void printHelloEighth(String[] args){
        System.out.println(HELLO);
    }

    /**
     * Each call builds a fresh Date from the system clock at the moment of the call, so changing
     * the returned object does not affect later results.
     */
    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    /**
     * This method always throws. The checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause and can
     * recover the message through getCause.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as raiseError; the thrown exception's cause carries the Failed
     * message.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public void checkClockDrift() {
        // beforeCall is the baseline. Each condition below takes its own new reading, so the
        // equality test compares a third reading, not the one used in the first test.
        long beforeCall = System.currentTimeMillis();
        // Signal to user if time travel occurs
        if (System.currentTimeMillis() < beforeCall) {
            // This branch can be reached only if the wall clock was set back between reads, since
            // currentTimeMillis follows system time and is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            // Both reads fell in the same millisecond, which is usual because they run back to
            // back.
            System.out.println("Time stood still!");
        } else {
            // The later reading was ahead of beforeCall.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getResumeDate() {
        return new Date();
    }

    public void checkClockShift() {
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

    public Date getExpiryDate() {
        return new Date();
    }

    public void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getUpdateDate() {
        return new Date();
    }

    public void checkClockSpan() {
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

    public Date getLastAccess() {
        return new Date();
    }

    public Date getModifiedDate() {
        return new Date();
    }

    public Date getRevisedDate() {
        return new Date();
    }

    public Date getOpenDate() {
        return new Date();
    }

    public void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCloseDate() {
        return new Date();
    }

    public void checkClockStep() {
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

    public void raiseMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getBirthDate() {
        return new Date();
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    public void checkClockFlow() {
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

    public void checkClockOrder() {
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

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 10 and returns. Nothing outside the method is read or written, so its
     * only effect is the time the loop takes.
     */
    public void spinStart() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinCount() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same ten-step count as spinStart, with no result or side effect.
     */
    public void spinBurn() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
