/*
 * Groups small probes that each act alone: static greeters print a fixed line, report methods
 * compare successive System.currentTimeMillis readings and print which way the clock seemed to
 * move, createDate methods hand back a fresh java.util.Date for the current moment, several
 * methods always end by throwing an unchecked exception, and the rest run empty ten-step loops.
 * The class has no fields, so no method depends on another and calls can come in any order; only
 * the greeters and clock reports write to standard output.
 */
package unnamed;

import java.util.Date;

public class ClockAndLoopProbes {

	/**
	 * args is never read, so null or an empty array gives the same result; the signature matches
	 * main, but the JVM only launches a method named main, so this runs only when called directly.
	 */
	public static void greetGuest(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same behaviour as greetGuest: one Hello line per call, whatever args holds.
	 */
	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void greetCrowd(String[] args) {
		System.out.println("Hello");
	}

	public static void greetOnce(String[] args) {
		System.out.println("Hello");
	}

	public static void greetNeighbor(String[] args) {
		System.out.println("Hello");
	}

	public static void greetVisitor(String[] args) {
		System.out.println("Hello");
	}

	public static void greetStranger(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Reads the clock up to three times: once into timestamp, once for the less-than test, and
	 * once more for the equality test only when the first test fails.
	 */
	public void reportClockSkew() {
		long timestamp = System.currentTimeMillis();
		// A later reading below an earlier one can occur only when the wall clock is set back,
		// since currentTimeMillis follows system time rather than a monotonic counter.
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call allocates a new mutable Date holding milliseconds since the epoch, so a caller
	 * changing its copy affects no other caller.
	 */
	public Date createDateCapture() {
		return new Date();
	}

	public void reportClockDrift() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedError() {
		// The checked Exception is caught at once and wrapped, so the method needs no throws
		// clause; every call ends with a RuntimeException whose getCause() is that Exception with
		// message Failed, and it never returns normally.
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public void reportClockOrder() {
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
	 * Behaves like throwWrappedError; a caller catching RuntimeException can unwrap getCause() to
	 * reach the Failed message.
	 */
	public void escalateWrapped() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public void reportClockStatus() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void signalFailure() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public Date createDateSample() {
		return new Date();
	}

	public Date createDateReference() {
		return new Date();
	}

	public void failWithWrapped() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public void escalateFault() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public Date createDateStamp() {
		return new Date();
	}

	public Date createDateValue() {
		return new Date();
	}

	public Date createDateToken() {
		return new Date();
	}

	public Date createDatePoint() {
		return new Date();
	}

	public void reportClockDelta() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockTick() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDateBaseline() {
		return new Date();
	}

	public void rethrowWrapped() {
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public void reportClockJitter() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockSpan() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockNow() {
		long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDateSlot() {
		return new Date();
	}

	public void reportClockProgress() {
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
	 * Counts i from 0 through 9 with an empty body, so the method returns with nothing stored,
	 * printed or returned.
	 */
	public void countUpTen() {
		for (int i = 0; i < 10; i++) {}
	}

	public void pauseTenCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void spinTenCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void bounceTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	public void swayTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	public void idleTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	public void loopTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Same ten-step empty loop as countUpTen; the counter is local, so separate calls share
	 * nothing.
	 */
	public void idleTenCycles() {
		for (int i = 0; i < 10; i++) {}
	}
}
