/*
 * Subclasses get their range state through setInputs and write output words in emit; taps and
 * outputWidth expose the literal inputs last given.
 */
package unnamed;

import com.googlecode.javaewah32.BitmapStorage32;
import com.googlecode.javaewah32.symmetric.EWAHPointer32;

import java.util.Arrays;
import java.util.List;

/**
 * A bit function over several inputs for one word range: {@code available} inputs are on a run of
 * ones there, and the {@code pending} inputs that are on literal words are the taps.
 */
public abstract class BaseEncoder {
    protected int available;
    protected int pending;
    /**
     * Empty until setInputs first runs; each call replaces the list rather than adding to it.
     */
    private List<EWAHPointer32> taps = Arrays.asList();

    /** Sets the state for the next range: the number of inputs on a run of ones, and the taps. */
    public void setInputs(int ones, EWAHPointer32... literals) {
        available = ones;
        pending = literals.length;
        taps = Arrays.asList(literals);
    }

    public Iterable<EWAHPointer32> taps() {
        return taps;
    }

    public int outputWidth() {
        // Reads taps, not pending, so a subclass change to pending leaves it unchanged.
        return taps.size();
    }

    /** Writes the end - start words of the word positions [start, end). */
    public abstract void emit(BitmapStorage32 sink, int start, int end);
}
