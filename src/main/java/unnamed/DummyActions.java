/*
 * Gathers independent helpers that share no fields. Static greeters print a fixed line, and date
 * methods return a new Date for the current moment. Clock checks compare repeated wall-clock
 * readings and print which case held, failWithWrapped methods always throw an unchecked exception,
 * and spin methods run an empty loop. No method calls another, so any of them can be called alone
 * and in any order, and an instance keeps no state between calls.
 */
package unnamed;

import java.util.Date;

public class DummyActions {

        /**
         * Prints "Hello" and the platform line separator to standard output. args is never read,
         * so null, an empty array or any other array gives the same output.
         */
        public static void greetFirst(String[] args) {
            System.out.println("Hello");

        }

        /**
         * Gives the same output as greetFirst, and args is ignored here too.
         */
        public static void greetSecond(String[] args) {
            System.out.println("Hello");
        }

        public static void greetThird(String[] args) {
            System.out.println("Hello");
        }

        public static void greetFourth(String[] args) {
            System.out.println("Hello");
        }

        public static void greetFifth(String[] args) {
            System.out.println("Hello");
        }


        /**
         * Returns a new Date set to the current wall-clock time in milliseconds since the epoch.
         * Each call builds its own mutable object, so changing one result does not change another.
         */
        public Date currentDate() {
            return new java.util.Date();
        }


        /**
         * Two calls made within the same millisecond give Date objects that are equal but
         * distinct.
         */
        public Date nowDate() {
            return new java.util.Date();
        }


    /**
     * Takes a reference reading, then reads the clock again for each test: the if compares a
     * second reading and the else-if compares a third. A tie that would have held in one call may
     * have moved on by the next call.
     */
    public void verifyTimeOrder() {
        // System.currentTimeMillis reports wall-clock time, so a later reading is lower only if
        // the system clock is set back. That is the one way the first branch runs.
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


        /**
         * Returns another fresh current-time Date, and nothing keeps a reference to it.
         */
        public Date issueDate() {
            return new java.util.Date();
        }



    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, which lets the method skip a throws clause.
     */
    public void failWithWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original exception is kept as the cause, so getCause().getMessage() yields
            // "Failed". The wrapper's own message is the cause's toString, "java.lang.Exception:
            // Failed".
            throw new RuntimeException(ex);
        }
    }


    /**
     * Does the same wrap-and-rethrow as failWithWrappedB.
     */
    public void failWithWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void failWithWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


        /**
         * Runs the same three-reading clock comparison as verifyTimeOrder and chooses among the
         * same outputs.
         */
        public void verifyTimeFlowA() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


        public void verifyTimeFlowB() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


        public void verifyTimeFlowC() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


        public void verifyTimeFlowD() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


        public void verifyTimeFlowE() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed", like the other
     * failWithWrapped methods.
     */
    public void failWithWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


        public void verifyTimeFlowF() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


        public Date timestamp() {
            return new java.util.Date();
        }


        public Date systemDate() {
            return new java.util.Date();
        }

        /**
         * Prints exactly one of the three messages per call, chosen as in verifyTimeOrder.
         */
        public void verifyTimeFlowG() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void failWithWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


        public Date pivotDate() {
            return new java.util.Date();
        }



        public void verifyTimeFlowH() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


        public Date dawnDate() {
            return new java.util.Date();
        }



        public void verifyTimeFlowI() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void failWithWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void failWithWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs an empty loop with i going from 0 to 9. The counter is local and the method returns
     * nothing, so a call leaves no visible effect.
     */
    public void spinA() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    /**
     * Runs the same ten empty passes as spinA.
     */
    public void spinB() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void spinC() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void spinD() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void spinE() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void spinF() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void spinG() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void spinH() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void spinI() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void spinJ() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }

    public void spinK() {
        for ( int i = 0 ; i < 10 ; i++ ) {}

    }
}
