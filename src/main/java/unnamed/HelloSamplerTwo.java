/*
 * Independent sample routines with no shared state. Greeters print "Hello", the date methods
 * return a new Date at the current time, and the rethrow methods always throw a RuntimeException
 * wrapping a checked "Failed" Exception. The clock methods print one of three messages from
 * successive readings, and the iterate methods run empty ten-pass loops. Nothing calls anything
 * else.
 */
package unnamed;

import java.util.Date;

public class HelloSamplerTwo {

    /**
     * args is not read; "Hello" prints whatever is passed, including null.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each createDate method returns a new, separate Date set to the moment of the call.
     */
    public Date createDateAlpha() {
        return new Date();
    }

    public Date createDateBeta() {
        return new Date();
    }

    public Date createDateGamma() {
        return new Date();
    }

    public Date createDateEpsilon() {
        return new Date();
    }

    /**
     * Each comparison reads the clock anew. Example: first is 500 and the second read gives 500,
     * so "travelling" is skipped; the third read gives 501 and fails the equality test, so "moving
     * forward" prints even though one read matched.
     */
    public void checkClockForward() {
        long first = System.currentTimeMillis();
        // Only true if the wall clock is set back between the two reads.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateZeta() {
        return new Date();
    }

    /**
     * Cannot return normally; callers get an unchecked exception whose getCause() is the original
     * checked one.
     */
    public void rethrowWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStillness() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateKappa() {
        return new Date();
    }

    public void rethrowWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison; t0 serves only as the baseline reading.
     */
    public void checkClockSkewA() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateIota() {
        return new Date();
    }

    public Date createDateOmicron() {
        return new Date();
    }

    public Date createDateLambda() {
        return new Date();
    }

    public void checkClockSkewB() {
        long tick1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateMu() {
        return new Date();
    }

    public Date createDatePi() {
        return new Date();
    }

    public Date createDateNu() {
        return new Date();
    }

    public void checkClockMotion() {
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateXi() {
        return new Date();
    }

    /**
     * Same three-way check as checkClockForward.
     */
    public void checkClockRollback() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateOmega() {
        return new Date();
    }

    // Loops
    public void iterateOne() {
        // Ten empty passes, i from 0 to 9; no state changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the identical loops.
     */
    public void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
