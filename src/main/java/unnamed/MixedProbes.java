/*
 * Gathers independent probes with no fields: static greeters print a fixed Hello, checkClock
 * methods read System.currentTimeMillis two or three times and print whether time went back, held
 * still or moved on, fetch methods return a new Date for the current moment, several methods
 * always throw a RuntimeException wrapping a checked Exception, and the last few methods run empty
 * ten-step loops. No method calls another or keeps state, so results depend only on the clock at
 * the time of the call.
 */
package unnamed;

import java.util.Date;

public class MixedProbes {

	/**
	 * args is ignored, so any array or null gives one Hello line; not named main, so the JVM never
	 * starts here.
	 */
	public static void greetGuest(String[] args) {
		System.out.println("Hello");
	}

	public static void greetCrowd(String[] args) {
		System.out.println("Hello");
	}

	public static void greetStranger(String[] args) {
		System.out.println("Hello");
	}

	public static void greetMember(String[] args) {
		System.out.println("Hello");
	}

	public static void greetNeighbor(String[] args) {
		System.out.println("Hello");
	}

	public static void greetVisitor(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * A new Date per call captures the current time to the millisecond; callers own the returned
	 * object and may change it freely.
	 */
	public Date fetchDateEcho() {
		return new Date();
	}

	/**
	 * Every call ends in a RuntimeException whose cause is an Exception with message Failed;
	 * wrapping removes the need for a throws clause.
	 */
	public void relayFault() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	/**
	 * The first reading is held in timestamp; each test then takes its own fresh reading, so the
	 * less-than and equality checks may see different values.
	 */
	public void checkClockHealth() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			// Only a wall-clock step backwards between the first two readings reaches this branch.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			// Equal readings come from calls within the same millisecond; timestamp 2000 with
			// third reading 2000 prints this line.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date fetchDateValue() {
		return new Date();
	}

	public void checkClockJump() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockLag() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same result as fetchDateEcho: a fresh Date for the moment of the call.
	 */
	public Date fetchNowDate() {
		return new Date();
	}

	public void relayAlert() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public void escalateFault() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public Date fetchDateMarker() {
		return new Date();
	}

	public Date fetchDateSample() {
		return new Date();
	}

	public void raiseAlert() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public Date fetchDateRecord() {
		return new Date();
	}

	/**
	 * Same three-way check as checkClockHealth: for timestamp 3000, a second reading of 3000
	 * passes on to a third; if that gives 3002, the forward message prints.
	 */
	public void checkClockSkew() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date fetchTimeStamp() {
		return new Date();
	}

	public void checkClockPulse() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockTicks() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockFlow() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date fetchDateSlot() {
		return new Date();
	}

	public void checkClockSpan() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void wrapAlert() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public Date fetchDateChip() {
		return new Date();
	}

	public void relayIssue() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public Date fetchDateStub() {
		return new Date();
	}

	public void bubbleAlert() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public Date fetchDateMoment() {
		return new Date();
	}

	public Date fetchDateInstant() {
		return new Date();
	}

	public void chainAlert() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public void raiseIssue() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	/**
	 * Counts i from 0 through 9 with an empty body and returns with nothing changed.
	 */
	public void waitTenCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void spinTenCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void beatTenCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void iterateTenCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void countTenSteps() {
		// Same empty ten-step loop; the counter is local, so calls never affect each other.
		for (int i = 0; i < 10; i++) {}
	}
}
