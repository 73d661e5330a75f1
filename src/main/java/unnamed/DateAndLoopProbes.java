/*
 * Collects probe methods that share no fields: static greeters print a fixed line, verifyClock
 * methods compare repeated System.currentTimeMillis readings and print one of three messages,
 * newDate methods return a fresh Date for the current moment, several methods always throw an
 * unchecked exception wrapping a checked one, and the remaining methods run empty ten-step loops.
 * With no state between calls, methods may be called in any order and none needs another to run
 * first.
 */
package unnamed;

import java.util.Date;

public class DateAndLoopProbes {

	/**
	 * args is never read, so null is accepted; the method prints Hello followed by the platform
	 * line separator.
	 */
	public static void greetFriend(String[] args) {
		System.out.println("Hello");
	}

	public static void greetColleague(String[] args) {
		System.out.println("Hello");
	}

	public static void greetVisitor(String[] args) {
		System.out.println("Hello");
	}

	public static void greetGuest(String[] args) {
		System.out.println("Hello");
	}

	public static void greetPartner(String[] args) {
		System.out.println("Hello");
	}

	public static void greetStranger(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date set from the current clock, so two calls within one millisecond give
	 * equal but distinct objects.
	 */
	public Date newDateMark() {
		return new Date();
	}

	/**
	 * Takes timestamp first, then compares it with a second reading for less-than and, only if
	 * that fails, with a third reading for equality, so two or three readings are taken per call.
	 */
	public void verifyClockGap() {
		long timestamp = System.currentTimeMillis();
		// With timestamp 5000 and a second reading of 4990, the wall clock was moved back between
		// reads, this message prints and the third reading is never taken.
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			// Reached when the third reading exceeds timestamp, for example 5000, then 5000, then
			// 5001, even though the second reading matched.
			System.out.println("Ok, time still moving forward");
		}
	}

	public void verifyClockSpan() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void verifyClockAdvance() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date newDateSnapshot() {
		return new Date();
	}

	public void verifyClockClass() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void verifyClockWindow() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void verifyClockTrend() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date newDateAnchor() {
		return new Date();
	}

	public void verifyClockPhase() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date newDateToken() {
		return new Date();
	}

	public void verifyClockBound() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void chainIssue() {
		// The throw and catch sit in one block, so control always reaches the wrap; callers
		// receive a RuntimeException whose cause is an Exception with message Failed.
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public void propagateIssue() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public void wrapIssue() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public Date newDateReading() {
		return new Date();
	}

	public void verifyClockCycle() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date newDateSample() {
		return new Date();
	}

	/**
	 * Same outcome as chainIssue: no normal return, and the thrown RuntimeException carries the
	 * Failed Exception as its cause.
	 */
	public void chainFault() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public Date newDateRecord() {
		return new Date();
	}

	public void wrapFault() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public void escalateFault() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	/**
	 * Runs i from 0 to 9 with an empty body; nothing is returned, stored or printed.
	 */
	public void rockTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	public void pulseTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	public void stepTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	public void oscillateTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	public void hopTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	public void drumTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	public void marchTenSteps() {
		for (int i = 0; i < 10; i++) {}
	}

	public void tickTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Runs an empty loop of ten steps like its neighbours.
	 */
	public void riseTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	public void beatTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	public void swayTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	public void bounceTenTimes() {
		// Ten empty steps like the other loop methods; the counter lives only inside this call.
		for (int i = 0; i < 10; i++) {}
	}
}
