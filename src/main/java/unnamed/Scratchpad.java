/*
 * Groups small standalone methods that print a fixed line, run empty counting loops, throw a
 * wrapped exception, compare clock readings, or return the current date; the class has no fields,
 * so its methods share no state of their own.
 */
package unnamed;

import java.util.Date;

public class Scratchpad {
	
	/**
	 * The args array is never read; each call writes the same one line, followed by a line
	 * separator, to standard output.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Prints exactly what printHelloOne prints and likewise ignores args.
	 */
	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * The loop body is empty, so the call only counts i from 0 to 9 and returns with no visible
	 * effect.
	 */
	public void spinLoopOne() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}
	
	public void spinLoopTwo() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}
	
	public void spinLoopThree() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}
	
	public void spinLoopFour() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}
	
	/**
	 * Same empty ten-step loop as spinLoopOne; nothing is stored or returned.
	 */
	public void spinLoopFive() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}
	
	public void spinLoopSix() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}
	
	/**
	 * Always throws: the checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and find the original, with its message
	 * Failed, through getCause().
	 */
	public void throwWrappedOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Behaves as throwWrappedOne; every call ends in a RuntimeException.
	 */
	public void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Each branch test takes a fresh reading, so the three messages compare time with two
	 * different later readings. Example: time 1000, second reading 1000 and third 1001 print the
	 * forward message. Because currentTimeMillis follows the system clock, a later reading can be
	 * smaller when that clock is set back.
	 */
	public void checkClockOne() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockTwo() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockThree() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockFour() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Same three-way clock check as checkClockOne, with its own starting reading.
	 */
	public void checkClockFive() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockSix() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockSeven() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockEight() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * As in checkClockOne, the equal case needs the third reading to match the first, not the
	 * second.
	 */
	public void checkClockNine() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockTen() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Each call builds a new Date set to the moment of the call, so a caller can change the one it
	 * holds without affecting others.
	 */
	public Date currentDateOne() {
		return new Date();
	}
	public Date currentDateTwo() {
		return new Date();
	}
	public Date currentDateThree() {
		return new Date();
	}
	public Date currentDateFour() {
		return new Date();
	}
	public Date currentDateFive() {
		return new Date();
	}
	/**
	 * Like currentDateOne, returns a fresh Date for now.
	 */
	public Date currentDateSix() {
		return new Date();
	}
	
	/**
	 * Same catch-and-wrap as throwWrappedOne; the method never returns normally.
	 */
	public void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedNine() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedTen() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Throws a RuntimeException wrapping an Exception whose message is Failed.
	 */
	public void throwWrappedEleven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedTwelve() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedThirteen() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Last of the wrapping methods; its cause, like the others', is a plain Exception with message
	 * Failed.
	 */
	public void throwWrappedFourteen() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
}
