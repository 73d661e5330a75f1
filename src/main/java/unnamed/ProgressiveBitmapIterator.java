package unnamed;

import com.googlecode.javaewah.CloneableIterator;
import com.googlecode.javaewah32.EWAHCompressedBitmap32;
import com.googlecode.javaewah32.EWAHIterator32;
import com.googlecode.javaewah32.IteratingRLW32;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Each call merges the head bitmaps of every source into result and hands back a cursor over it;
 * iteration stops once any source runs empty.
 */
public class ProgressiveBitmapIterator implements CloneableIterator<EWAHIterator32> {

	public final int chunkSize;
	public EWAHCompressedBitmap32 result = new EWAHCompressedBitmap32();
	public LinkedList<IteratingRLW32> bitmaps;
	public ProgressiveBitmapIterator(LinkedList<IteratingRLW32> bitmaps, int chunkSize) {
		this.bitmaps=bitmaps; this.chunkSize=chunkSize;
	}
	
	@Override
	public boolean hasNext() {
		return !bitmaps.isEmpty();
	}

	@Override
	public EWAHIterator32 next() {
		this.result.clear();
		// Needs at least two sources, or get(1) throws; the size hint grows with the source count,
		// e.g. chunkSize 32 with 3 sources gives 96.
		BitmapOps.andLimited(result, this.chunkSize * this.bitmaps.size(), this.bitmaps.get(0), this.bitmaps.get(1));
		
		if (this.bitmaps.size() > 2) {
			//then, we use result to store intermediate results.
			Iterator<IteratingRLW32> i = this.bitmaps.iterator();
			i.next();i.next();//i now points to the third bitmap
			EWAHCompressedBitmap32 scratch = new EWAHCompressedBitmap32();
			// An empty running result cannot gain bits from later sources, so the loop stops early
			// once result has no bytes.
			while (i.hasNext() && this.result.sizeInBytes() > 0) {
				BitmapOps.andInto(scratch, this.result.getIteratingRLW(), i.next());
				// Swapping makes result hold the new intersection and reuses the old buffer as the next
				// scratch target, so no bitmap is allocated per source.
				this.result.swap(scratch);
				scratch.clear();
			}
		}
		
		// an exhausted source ends the iteration
		for(IteratingRLW32 b : this.bitmaps) { if(0 == b.size()) { this.bitmaps.clear(); break; } }
		
		// The cursor reads result itself, so the next call to next() clears and overwrites what it
		// sees.
		return this.result.getEWAHIterator();
	}

	@Override
	public ProgressiveBitmapIterator clone() throws CloneNotSupportedException {
		ProgressiveBitmapIterator pbi = (ProgressiveBitmapIterator) super.clone();
		// result and the list are cloned so the copy's next() does not clear or shorten the original's
		// state; the sources themselves stay shared.
		pbi.result = this.result.clone();
		pbi.bitmaps = (LinkedList<IteratingRLW32>) this.bitmaps.clone();
		return pbi;
	}

}
