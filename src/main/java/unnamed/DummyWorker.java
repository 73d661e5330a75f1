/*
 * Provides unrelated helpers with no shared state. Static printHello methods write "Hello", and
 * date methods hand back a new current-time Date. verifyClock methods compare a first clock
 * reading with later ones and report the result, raiseWrapped methods always throw a
 * RuntimeException carrying a checked cause, and idle methods run a loop that does nothing. The
 * methods do not call one another, so none depends on another having run first.
 */
package unnamed;

import java.util.Date;

public class DummyWorker {

        /**
         * Prints one "Hello" line to standard output and never touches args, so its value, null
         * included, makes no difference.
         */
        public static void printHelloOne(String[] args) {
            System.out.println("Hello");

        }

        public static void printHelloTwo(String[] args) {
            System.out.println("Hello");
        }

        public static void printHelloThree(String[] args) {
            System.out.println("Hello");
        }

        public static void printHelloFour(String[] args) {
            System.out.println("Hello");
        }

        public static void printHelloFive(String[] args) {
            System.out.println("Hello");
        }

        public static void printHelloSix(String[] args) {
            System.out.println("Hello");
        }

        public static void printHelloSeven(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Behaves the same as printHelloOne.
         */
        public static void printHelloEight(String[] args) {
            System.out.println("Hello");
        }


    /**
     * clock holds the first reading. The if and the else-if each read the clock anew, so the
     * choice among the three messages depends on two further, separate readings.
     */
    public void verifyClockA() {
        long clock = System.currentTimeMillis();
        // This branch is taken only when the system wall clock moves backwards between reads,
        // because currentTimeMillis reports system time.
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Throws on every call: the checked Exception made in the try is caught straight away and
     * rethrown wrapped, so the method compiles without a throws clause.
     */
    public void raiseWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers that catch the RuntimeException can reach the original exception through
            // getCause(), whose message is "Failed".
            throw new RuntimeException(ex);
        }
    }


    public void verifyClockB() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


        /**
         * Returns a new Date for the current time on each call, so results never share one object.
         */
        public Date lastModifiedDate() {
            return new java.util.Date();
        }



        public Date createdDate() {
            return new java.util.Date();
        }



        public Date expiresDate() {
            return new java.util.Date();
        }



    public void verifyClockC() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Does the same wrap-and-rethrow as raiseWrappedA.
     */
    public void raiseWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void raiseWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void raiseWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void verifyClockD() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void raiseWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void verifyClockE() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void raiseWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


        /**
         * Returns a fresh Date per call, and the class keeps no copy.
         */
        public Date recordedDate() {
            return new java.util.Date();
        }



    /**
     * Runs the same three-way comparison as verifyClockA.
     */
    public void verifyClockF() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


        /**
         * Also returns a newly allocated current-time Date, so two results can be changed
         * independently.
         */
        public Date updatedDate() {
            return new java.util.Date();
        }



        public Date archivedDate() {
            return new java.util.Date();
        }



    public void verifyClockG() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void verifyClockH() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Each call prints exactly one line, picked as in verifyClockA.
     */
    public void verifyClockI() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void raiseWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Like every raiseWrapped method, ends with an unchecked exception rather than a return.
     */
    public void raiseWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing, leaving no state, output or
     * result behind.
     */
    public void idleAlpha() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleBeta() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleGamma() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleDelta() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleEpsilon() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleZeta() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleEta() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleTheta() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleIota() {
        // Runs the same ten-pass empty loop as idleAlpha.
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }
}
