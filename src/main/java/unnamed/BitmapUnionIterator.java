package unnamed;

import com.googlecode.javaewah32.EWAHCompressedBitmap32;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

public class BitmapUnionIterator implements CopyableIterator<BitmapCursor> {

    public final EWAHCompressedBitmap32 bitmap;

    public final int[] buffer;
    public final LinkedList<BitmapSource> iterators;

    public BitmapUnionIterator(final LinkedList<BitmapSource> listIterator, int maxlength) {
        bitmap = new EWAHCompressedBitmap32();
        iterators = listIterator;
        // orIntoArray results are used as word counts into this buffer, so they must not exceed
        // maxlength.
        buffer = new int[maxlength];
    }

    @Override
    public boolean hasNext() {
        return !iterators.isEmpty();
    }

    @Override
    public BitmapCursor next() {
        // The same bitmap is reused on every call, so the cursor returned by the previous call
        // sees the new union.
        bitmap.clear();
        final Iterator<BitmapSource> listOfIterators = iterators.iterator();
        int blocks = 0, block;
        // OR every non-empty source into the buffer, dropping exhausted ones
        while (listOfIterators.hasNext()) {
            final BitmapSource a_cursor = listOfIterators.next();

            if (a_cursor.size() > 0) {
                block = BitmapOps.orIntoArray(buffer, a_cursor);
                if(block > blocks) {
                    blocks = block;
                }
            } else {
                // Empty sources are dropped here, so hasNext turns false only after a next call
                // that finds them all empty.
                listOfIterators.remove();
            }
        }
        for(int i=0; i<blocks; i++) bitmap.addWord( buffer[i] );
        // Zeroing the buffer lets the next union start from no set bits.
        Arrays.fill( buffer, 0 );

        return bitmap.getEWAHIterator();
    }

    @Override
    public RoundRobinMerger clone() throws CloneNotSupportedException {
        final RoundRobinMerger rv = (RoundRobinMerger) super.clone();
        rv.bitmap = bitmap.clone();
        rv.buffer = buffer.clone();
        rv.iterators = (LinkedList<BitmapSource>) iterators.clone();
        return rv;
    }
}
