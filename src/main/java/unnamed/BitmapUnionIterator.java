/*
 * Builds one merged bitmap per call to next by ORing every still non-empty run-length source into
 * a shared int buffer and copying the used words into a reused compressed bitmap. Sources of size
 * zero are dropped from the shared list, so hasNext turns false once all are exhausted.
 */
package unnamed;

import com.googlecode.javaewah.CloneableIterator;
import com.googlecode.javaewah32.EWAHCompressedBitmap32;
import com.googlecode.javaewah32.EWAHIterator32;
import com.googlecode.javaewah32.IteratingRLW32;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

public class BitmapUnionIterator implements CloneableIterator<EWAHIterator32> {

    public EWAHCompressedBitmap32 bitmap;

    public int[] buffer;
    public LinkedList<IteratingRLW32> iterators;

    public BitmapUnionIterator(final LinkedList<IteratingRLW32> iterators, int maxlength) {
        bitmap = new EWAHCompressedBitmap32();
        this.iterators = iterators;
        buffer = new int[maxlength];
    }

    @Override
    public boolean hasNext() {
        return !iterators.isEmpty();
    }

    @Override
    public EWAHIterator32 next() {
        // Every returned iterator is backed by this same bitmap, so clearing it here overwrites
        // what the previous call handed out.
        bitmap.clear();
        final Iterator<IteratingRLW32> listOfIterators = iterators.iterator();
        int blocks = 0, block;
        // OR every non-empty source into the buffer, dropping exhausted ones
        while (listOfIterators.hasNext()) {
            final IteratingRLW32 source = listOfIterators.next();

            if (source.size() > 0) {
                block = BitmapOps.orIntoArray(buffer, source);
                if(block > blocks) {
                    blocks = block;
                }
            } else {
                listOfIterators.remove();
            }
        }
        // blocks is the largest count returned by any source; counts of 3 and 5 append 5 words.
        // Zeroing the buffer keeps stale words out of the next OR.
        for(int i=0; i<blocks; i++) bitmap.addWord( buffer[i] );
        Arrays.fill( buffer, 0 );

        return bitmap.getEWAHIterator();
    }

    @Override
    public BitmapUnionIterator clone() throws CloneNotSupportedException {
        final BitmapUnionIterator rv = (BitmapUnionIterator) super.clone();
        rv.bitmap = bitmap.clone();
        rv.buffer = buffer.clone();
        // LinkedList.clone copies only the list, so the clone and this object share the source
        // iterators.
        rv.iterators = (LinkedList<IteratingRLW32>) iterators.clone();
        return rv;
    }
}
