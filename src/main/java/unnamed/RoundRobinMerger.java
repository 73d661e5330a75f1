/*
 * Merges several 32-bit EWAH word streams by XOR, one round per next() call. In each round, every
 * source still in the list XORs its next stretch of words into the shared int buffer through
 * BitmapOps.xorIntoArray. The longest count returned decides how many buffer words go into the
 * reused bitmap, and the buffer is then zeroed. Sources whose size is zero are dropped from the
 * list, so hasNext turns false once every source is used up.
 */
package unnamed;

import com.googlecode.javaewah.CloneableIterator;
import com.googlecode.javaewah32.EWAHCompressedBitmap32;
import com.googlecode.javaewah32.EWAHIterator32;
import com.googlecode.javaewah32.IteratingRLW32;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * XOR counterpart of BitmapUnionIterator: each call XORs the next chunk of every source into one
 * reused bitmap and hands back a cursor over it.
 */
public class RoundRobinMerger implements CloneableIterator<EWAHIterator32> {

    /**
     * One bitmap for every round: each cursor next returns reads it, and the following call clears
     * and refills it, so a cursor must be used up before the next call.
     */
    private EWAHCompressedBitmap32 bitmap = new EWAHCompressedBitmap32();
    private int[] buffer;
    /**
     * The caller's own list, not a copy: next removes exhausted sources from it.
     */
    private LinkedList<IteratingRLW32> iterators;

    public RoundRobinMerger(final LinkedList<IteratingRLW32> iterators, int maxlength) {
        this.iterators = iterators;
        // Sized once, so no single round may write more than maxlength words.
        buffer = new int[maxlength];
    }

    @Override
    public boolean hasNext() {
        return !iterators.isEmpty();
    }

    @Override
    public EWAHIterator32 next() {
        bitmap.clear();
        final Iterator<IteratingRLW32> sources = iterators.iterator();
        int blocks = 0;
        while (sources.hasNext()) {
            final IteratingRLW32 source = sources.next();
            if (source.size() > 0) {
                blocks = Math.max(blocks, BitmapOps.xorIntoArray(buffer, source));
            } else {
                sources.remove();
            }
        }
        for (int i = 0; i < blocks; i++) bitmap.addWord(buffer[i]);
        // XOR accumulates, so the buffer must be all zero before the next round starts.
        Arrays.fill(buffer, 0);
        return bitmap.getEWAHIterator();
    }

    @Override
    public RoundRobinMerger clone() throws CloneNotSupportedException {
        final RoundRobinMerger rv = (RoundRobinMerger) super.clone();
        rv.bitmap = bitmap.clone();
        rv.buffer = buffer.clone();
        // A new list, so removals in one merger leave the other's list alone; the IteratingRLW32
        // objects in it are still the same ones.
        rv.iterators = new LinkedList<>(iterators);
        return rv;
    }
}
