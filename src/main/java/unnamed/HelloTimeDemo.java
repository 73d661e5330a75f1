/*
 * Gathers self-contained demonstration methods with no fields, so calls share nothing and may
 * happen in any order. Thirteen static methods print Hello once each. The instance methods each do
 * one of four things: return a new Date, compare several clock readings and print the outcome,
 * throw a checked failure wrapped in a RuntimeException, or run a loop with an empty body. Methods
 * of one kind have identical bodies, and none calls another.
 */
package unnamed;

public class HelloTimeDemo {


    /**
     * Never reads args, so null, empty and non-empty arrays all produce one Hello line on standard
     * output.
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

    public static void printHelloTheta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloIota(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloKappa(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLambda(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMu(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Nu is the last of the thirteen printHello methods, and it prints the same line as the rest.
     */
    public static void printHelloNu(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Wraps the current time in a new Date object on each call. Because Date is mutable, handing
     * out a fresh instance keeps one caller's changes away from the others.
     */
    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }

    /**
     * Prints one of three messages depending on how later clock reads compare with startMillis.
     */
    public void checkClock1() {
        // The first of up to three currentTimeMillis calls; only this value is kept in a variable.
        long startMillis = System.currentTimeMillis();
        // A fresh read is taken here, and being below startMillis requires the wall clock to move
        // backwards between reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // The equality test used a third read, so a second read that matched but was followed
            // by a later third read ends in the else branch. For example, 2000, 2000 and 2001
            // print the forward message.
            System.out.println("Time stood still!");
        } else {
            // The default outcome whenever the third read is past startMillis.
            System.out.println("Ok, time still moving forward");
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

    public java.util.Date getCurrentDate2() {
        return new java.util.Date();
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

    /**
     * Cannot complete normally; each call throws.
     */
    public void throwWrappedFailure1() {
        try {
            // This throw is caught by the enclosing catch at once and never leaves the method as a
            // checked exception.
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            // The resulting RuntimeException has getMessage() equal to java.lang.Exception:
            // Failed, taken from the cause's toString, and getCause() returns the original.
            throw new RuntimeException(wrapped);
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

    public java.util.Date getCurrentDate3() {
        return new java.util.Date();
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

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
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

    /**
     * Another fresh Date per call, identical in behaviour to getCurrentDate.
     */
    public java.util.Date getCurrentDate4() {
        return new java.util.Date();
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

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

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
     * The tenth wrapped-failure method; callers that catch it get the same cause and message as
     * from throwWrappedFailure1.
     */
    public void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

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

    /**
     * The last clock check, with the same three possible messages and the same three-read order as
     * checkClock1.
     */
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
     * Loops i from 0 to 9 with nothing in the body, so the call has no observable effect besides
     * returning.
     */
    public void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last of the three empty loops; i is scoped to the loop and not visible afterwards.
     */
    public void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
