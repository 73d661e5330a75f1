/*
 * Collects standalone demonstration methods that share no fields, so none depends on another
 * having run first. Nine static methods print a fixed greeting. The instance methods are of four
 * kinds: some build a new Date per call, some read the clock several times and report how the
 * readings compare, some always end by throwing an unchecked wrapper around a checked exception,
 * and some spin through a loop that does nothing. Each method in a group has the same body as the
 * others in that group, so a behaviour change has to be made in each copy that should change.
 */
package unnamed;

public class HelloMixDemo {


    /**
     * The args parameter is ignored, so calling with null is as good as calling with an array.
     * Output is Hello followed by the platform line separator.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloIota(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as the other eight printHello methods; the order of the Greek-letter
     * names in the class has no effect.
     */
    public static void printHelloTheta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares one stored reading with up to two fresh ones and prints exactly one of three
     * messages per call.
     */
    public void checkClock1() {
        // Taken before either comparison, so both later reads are measured against this single
        // moment.
        long startMillis = System.currentTimeMillis();
        // Evaluated with a second, separate clock read. A value below startMillis means the system
        // clock was set back in between.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Here the equality was checked against a third read. Example: readings 500, 500 and
            // 501 fall through to the forward message, not this one.
            System.out.println("Time stood still!");
        } else {
            // Printed whenever neither earlier test held, that is, when the third read is later
            // than startMillis.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date on every call instead of caching one, so each result reflects the time of
     * that call.
     */
    public java.util.Date getCurrentDate1() {
        return new java.util.Date();
    }

    public java.util.Date getCurrentDate2() {
        return new java.util.Date();
    }

    /**
     * Ends every call by throwing, so code placed after a call to it in the same block is not
     * reached unless the exception is caught.
     */
    public void throwWrappedFailure1() {
        try {
            // The checked Exception exists only to be caught by the catch clause just below, which
            // turns it into an unchecked one.
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            // Passing the caught exception as the cause keeps its message Failed and its stack
            // trace reachable via getCause.
            throw new RuntimeException(wrapped);
        }
    }

    public void checkClock2() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void checkClock3() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock7() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves as checkClock1 does; each call prints one line.
     */
    public void checkClock8() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * The same stored-versus-fresh comparison again. Running it repeatedly mostly shows equal or
     * forward readings unless the system clock is adjusted.
     */
    public void checkClock9() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock10() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a RuntimeException whose cause is an Exception with message Failed, exactly as
     * throwWrappedFailure1 does.
     */
    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * Returns a fresh mutable Date, and the caller owns it.
     */
    public java.util.Date getCurrentDate3() {
        return new java.util.Date();
    }

    public java.util.Date getCurrentDate4() {
        return new java.util.Date();
    }

    public java.util.Date getCurrentDate5() {
        return new java.util.Date();
    }

    /**
     * The last of the eleven clock checks; it reads currentTimeMillis at most three times.
     */
    public void checkClock11() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations, i from 0 through 9, and then returns with nothing changed.
     */
    public void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last of the six empty loops; it has no parameters, result or side effect.
     */
    public void spinTenTimes6() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
