/*
 * Bundles stand-alone helpers with no fields. Static greet methods print "Hello", and instance
 * date methods each return a new Date for the current moment. checkClock methods compare a
 * reference clock reading with later ones and print the outcome, failWithWrapped methods always
 * throw an unchecked exception, and idle methods run an empty counting loop. Nothing here calls
 * anything else in the class, so the methods need no setup and can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DummyGreeter {

        /**
         * Writes "Hello" plus a line separator to System.out. args is not read, so even null is
         * accepted.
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

        public static void greetEpsilon(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Gives the same fixed output as greetAlpha, whatever args holds.
         */
        public static void greetZeta(String[] args) {
            System.out.println("Hello");
        }

        public static void greetEta(String[] args) {
            System.out.println("Hello");
        }

        public static void greetTheta(String[] args) {
            System.out.println("Hello");
        }

        public static void greetIota(String[] args) {
            System.out.println("Hello");
        }

        public static void greetKappa(String[] args) {
            System.out.println("Hello");
        }

        public static void greetLambda(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Like each greet method here, returns void and ignores its argument.
         */
        public static void greetMu(String[] args) {
            System.out.println("Hello");
        }



    /**
     * Always throws. An Exception with the message "Failed" is thrown, caught by the catch right
     * below it and rethrown as the cause of a RuntimeException, so callers need not declare or
     * catch a checked exception.
     */
    public void failWithWrappedJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Behaves exactly like failWithWrappedJ.
     */
    public void failWithWrappedI() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


        /**
         * Returns a newly allocated Date at the current millisecond. No field records it, so each
         * call is independent.
         */
        public Date creationDate() {
            return new java.util.Date();
        }



    /**
     * referenceTime is read first. Each later test makes its own call to System.currentTimeMillis,
     * so up to two further readings are compared against it.
     */
    public void checkClockOne() {
        long referenceTime = System.currentTimeMillis();
        // This is true only if the wall clock was set back between readings, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Uses the same decision chain as checkClockOne and prints exactly one of its three lines.
     */
    public void checkClockTwo() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockThree() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


        /**
         * Returns a separate Date object per call, so changing it through setTime does not affect
         * later calls.
         */
        public Date modifiedDate() {
            return new java.util.Date();
        }



    public void checkClockFour() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockFive() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockSix() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockSeven() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


        public Date dueDate() {
            return new java.util.Date();
        }



        public Date expiryDate() {
            return new java.util.Date();
        }



    /**
     * Wraps and rethrows like failWithWrappedJ, so it never returns normally.
     */
    public void failWithWrappedL() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


        public Date startDate() {
            return new java.util.Date();
        }



        public Date endDate() {
            return new java.util.Date();
        }



    public void checkClockEight() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


        public Date reviewDate() {
            return new java.util.Date();
        }



        public Date noonDate() {
            return new java.util.Date();
        }



        public Date deadlineDate() {
            return new java.util.Date();
        }



    public void failWithWrappedK() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Runs the same clock comparison as the other checkClock methods.
     */
    public void checkClockNine() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops i from 0 to 9 with no body. With no return value, field or output, a call changes
     * nothing that callers can observe.
     */
    public void idleOne() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleTwo() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleThree() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleFour() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleFive() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void idleSix() {
        // Runs the same fixed ten empty passes as idleOne.
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }
}
