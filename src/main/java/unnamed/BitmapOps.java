/*
 * Combines and copies compressed bitmaps read as IteratingRLW32 streams, writing results to a
 * BitmapStorage32 or into a plain int array of words. negated gives an inverted view of a stream.
 * The union, progressive and roundRobin factories hand two or more streams to a merging iterator
 * behind a BufferedIterator32. The pairwise operations walk two streams in step, settling a whole
 * run at once through copyPrefix or copyPrefixAlt and combining aligned literal words one by one.
 * The copy, combine and array routines advance the iterators they are given, so those streams end
 * past whatever was read.
 */
package unnamed;

import com.googlecode.javaewah32.BitmapStorage32;
import com.googlecode.javaewah32.BufferedIterator32;
import com.googlecode.javaewah32.IteratingRLW32;
import com.googlecode.javaewah32.IteratorAggregation32;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

/**
 * Static helpers over IteratingRLW32 streams, where each position has a run of fill words all set to
 * getRunningBit() followed by literal words; results go to a BitmapStorage32 or an int array.
 */
public final class BitmapOps {
	
	/**
	 * Private, so this holder of static members is never instantiated.
	 */
	private BitmapOps() {
		
	}
	
	/**
	 * Chunk size the factories without a chunk argument pass on, taken from
	 * IteratorAggregation32's default buffer size.
	 */
	public static final int DEFAULT_CHUNK_SIZE = IteratorAggregation32.DEFAULT_MAX_BUF_SIZE;

	// View of the source with every bit inverted
	public static IteratingRLW32 negated(IteratingRLW32 source) {
		// Run lengths and positions stay the same under inversion, so only the running bit and the literals
		// change and every move delegates to the source.
		return new IteratingRLW32() {

			@Override
			public void discardRunningWords() {
				// No position is kept here, so moving the view moves the source; both share one
				// cursor.
				source.discardRunningWords();
			}

			@Override
			public int getNumberOfLiteralWords() {
				return source.getNumberOfLiteralWords();
			}

			@Override
			public boolean getRunningBit() {
				return !source.getRunningBit();
			}

			@Override
			public void discardLiteralWords(int pos) {
				source.discardLiteralWords(pos);
			}

			@Override
			public int getLiteralWordAt(int offset) {
				// Complementing flips all 32 bits, so a literal read through the view is the
				// source word inverted.
				return ~source.getLiteralWordAt(offset);
			}

			@Override
			public int getRunningLength() {
				return source.getRunningLength();
			}

			@Override
			public boolean next() {
				return source.next();
			}

			@Override
			public int size() {
				return source.size();
			}

			@Override
			public void discardFirstWords(int n) {
				source.discardFirstWords(n);
			}
			
			@Override
			public IteratingRLW32 clone() throws CloneNotSupportedException {
				// Cloning always fails here, whatever the source supports.
				throw new CloneNotSupportedException();
			}
			
		};
	}
	
	public static IteratingRLW32 union(IteratingRLW32 ... sources) {
		return unionWithChunk(DEFAULT_CHUNK_SIZE, sources);
	}
	
	public static IteratingRLW32 unionWithChunk(final int chunk, IteratingRLW32... sources) {
		// No sources throws; a single source comes back as is, without merger or buffer, so chunk
		// is ignored.
		if(sources.length == 0) {
			throw new IllegalArgumentException("Need at least one iterator");
		}
		if(sources.length == 1) {
			return sources[0];
		}
		LinkedList<IteratingRLW32> l = new LinkedList<IteratingRLW32>();
		Collections.addAll(l, sources);
		return new BufferedIterator32(new BitmapUnionIterator(l, chunk));
	}
	
	public static IteratingRLW32 progressive(IteratingRLW32 ... sources) {
		return progressiveWithChunk(DEFAULT_CHUNK_SIZE, sources);
	}
	
	public static IteratingRLW32 progressiveWithChunk(final int chunk, IteratingRLW32... sources) {
		if(sources.length == 0) {
			throw new IllegalArgumentException("Need at least one iterator");
		}
		if(sources.length == 1) {
			return sources[0];
		}
		LinkedList<IteratingRLW32> l = new LinkedList<IteratingRLW32>();
		Collections.addAll(l, sources);
		return new BufferedIterator32(new ProgressiveBitmapIterator(l, chunk));
	}
	
	public static IteratingRLW32 roundRobin(IteratingRLW32... sources) {
		return roundRobinWithChunk(DEFAULT_CHUNK_SIZE, sources);
	}
	
	public static IteratingRLW32 roundRobinWithChunk(final int chunk, IteratingRLW32... sources) {
		if(sources.length == 0) {
			throw new IllegalArgumentException("Need at least one iterator");
		}
		if(sources.length == 1) {
			return sources[0];
		}
		LinkedList<IteratingRLW32> l = new LinkedList<IteratingRLW32>();
		Collections.addAll(l, sources);
		return new BufferedIterator32(new RoundRobinMerger(l, chunk));
	}
	
	// Writes the remaining words of the input as empty words
	public static void drainFill(BitmapStorage32 sink, IteratingRLW32 input) {
		// Each pass writes size() clear fill words and then moves on with next(); an input already
		// at size 0 writes nothing.
		while(input.size() > 0) {
			sink.addStreamOfEmptyWords(false, input.size());
			input.next();
		}
	}
	
	// Copies at most maxWords words from the input; returns how many were copied
	public static int copyPrefix(BitmapStorage32 sink, IteratingRLW32 input, int maxWords) {
		// Example: maxWords 5 with a set run of 3 then 4 literals writes 3 set fill words, cuts
		// the literals to 2, discards 5 words and returns 5, leaving 2 literals in the input. A
		// short input returns less than maxWords; maxWords of 0 or less returns 0 with nothing
		// touched.
		int readWords = 0;
		while(input.size() > 0 && readWords < maxWords) {
			int fill = input.getRunningLength();
			if(fill > 0) {
				if(readWords + fill > maxWords) {
					fill = maxWords - readWords;
				}
				sink.addStreamOfEmptyWords(input.getRunningBit(), fill);
				readWords += fill;
			}
			
			int literal = input.getNumberOfLiteralWords();
			if(readWords + literal > maxWords) {
				literal = maxWords - readWords;
			}
			
			for(int i = 0; i < literal; ++i) {
				sink.addWord(input.getLiteralWordAt(i));
			}
			
			readWords += literal;
			// The discard follows the writes because getLiteralWordAt reads from the current
			// position; a cut run or literal block keeps its remainder in the input.
			input.discardFirstWords(fill + literal);
		}
		return readWords;
	}
	
	/**
	 * Same steps as copyPrefix; the pairwise operations use it where the other stream's run leaves
	 * small's words unchanged.
	 */
	public static int copyPrefixAlt(BitmapStorage32 sink, IteratingRLW32 input, int maxWords) {
		int readWords = 0;
		while(input.size() > 0 && readWords < maxWords) {
			int fill = input.getRunningLength();
			if(fill > 0) {
				if(readWords + fill > maxWords) {
					fill = maxWords - readWords;
				}
				sink.addStreamOfEmptyWords(input.getRunningBit(), fill);
				readWords += fill;
			}
			
			int literal = input.getNumberOfLiteralWords();
			if(readWords + literal > maxWords) {
				literal = maxWords - readWords;
			}
			
			for(int i = 0; i < literal; ++i) {
				sink.addWord(input.getLiteralWordAt(i));
			}
			
			readWords += literal;
			input.discardFirstWords(fill + literal);
		}
		
		return readWords;
	}
	
	public static void xorLimited(BitmapStorage32 sink, int maxWords, IteratingRLW32 one, IteratingRLW32 two) {
		// The budget drops by one per outer pass and by each literal combined, never by run words,
		// and is checked only between passes: maxWords 1 with three aligned literals on each side
		// still writes all three.
		while(one.size() > 0 && two.size() > 0 && maxWords-- > 0) {
			// runs are consumed until both sides sit on literal words
			while(true) {
				if(one.getRunningLength() <= 0 && two.getRunningLength() <= 0) {
					int literal = Math.min(one.getNumberOfLiteralWords(), two.getNumberOfLiteralWords());
					if(literal > 0) {
						maxWords -= literal;
						for(int i = 0; i < literal; ++i) {
							sink.addWord(one.getLiteralWordAt(i) ^ two.getLiteralWordAt(i));
						}
						one.discardFirstWords(literal);
						two.discardFirstWords(literal);
					}
					break;
				}
				
				// small has the shorter run, large the longer; on a tie small is two and large is
				// one.
				IteratingRLW32 small = one.getRunningLength() < two.getRunningLength() ? one : two;
				IteratingRLW32 large = one.getRunningLength() < two.getRunningLength() ? two : one;
				
				if(large.getRunningBit() == false) {
					// XOR with clear words keeps small's words, so up to large's run length of
					// them are copied and any shortfall is padded with clear words.
					int copied = copyPrefixAlt(sink, small, large.getRunningLength());
					sink.addStreamOfEmptyWords(false, large.getRunningLength() - copied);
				} else {
					// A set run inverts small's words, and the shortfall is padded with set words.
					int copied = copyPrefix(sink, negated(small), large.getRunningLength());
					sink.addStreamOfEmptyWords(true, large.getRunningLength() - copied);
				}
				
				// The copy already advanced small, through the view in the set case, so only large
				// still drops its run.
				large.discardFirstWords(large.getRunningLength());
			}
		}
	}
	
	public static void andLimited(BitmapStorage32 sink, int maxWords, IteratingRLW32 one, IteratingRLW32 two) {
		// Budget counting matches xorLimited: one per outer pass plus each literal, with run words
		// not subtracted.
		while(one.size() > 0 && two.size() > 0 && maxWords-- > 0) {
			// runs are consumed until both sides sit on literal words
			while(true) {
				if(one.getRunningLength() <= 0 && two.getRunningLength() <= 0) {
					int literal = Math.min(one.getNumberOfLiteralWords(), two.getNumberOfLiteralWords());
					if(literal > 0) {
						maxWords -= literal;
						for(int i = 0; i < literal; ++i) {
							sink.addWord(one.getLiteralWordAt(i) & two.getLiteralWordAt(i));
						}
						one.discardFirstWords(literal);
						two.discardFirstWords(literal);
					}
					break;
				}
				
				IteratingRLW32 small = one.getRunningLength() < two.getRunningLength() ? one : two;
				IteratingRLW32 large = one.getRunningLength() < two.getRunningLength() ? two : one;
				
				if(large.getRunningBit() == false) {
					// AND with a clear run is clear whatever small holds, so the span is written
					// as clear fill and skipped in both streams without being read.
					sink.addStreamOfEmptyWords(false, large.getRunningLength());
					// small goes first because both discards read large's run length, which
					// changes once large drops its run.
					small.discardFirstWords(large.getRunningLength());
					large.discardFirstWords(large.getRunningLength());
					continue;
				}
				
				// Under a set run AND keeps small's words; up to the run length of them are copied
				// and any shortfall is padded with clear words.
				int copied = BitmapOps.copyPrefixAlt(sink, small, large.getRunningLength());
				sink.addStreamOfEmptyWords(false, large.getRunningLength() - copied);
				
				large.discardFirstWords(large.getRunningLength());
			}
		}
	}
	
	public static void andInto(BitmapStorage32 sink, IteratingRLW32 one, IteratingRLW32 two) {
		// Same steps as andLimited with no budget, running until either stream is empty.
		while(one.size() > 0 && two.size() > 0) {
			// runs are consumed until both sides sit on literal words
			while(true) {
				if(one.getRunningLength() <= 0 && two.getRunningLength() <= 0) {
					int literal = Math.min(one.getNumberOfLiteralWords(), two.getNumberOfLiteralWords());
					if(literal > 0) {
						for(int i = 0; i < literal; ++i) {
							sink.addWord(one.getLiteralWordAt(i) & two.getLiteralWordAt(i));
						}
						one.discardFirstWords(literal);
						two.discardFirstWords(literal);
					}
					break;
				}
				
				IteratingRLW32 small = one.getRunningLength() < two.getRunningLength() ? one : two;
				IteratingRLW32 large = one.getRunningLength() < two.getRunningLength() ? two : one;
				
				if(large.getRunningBit() == false) {
					sink.addStreamOfEmptyWords(false, large.getRunningLength());
					small.discardFirstWords(large.getRunningLength());
					large.discardFirstWords(large.getRunningLength());
					continue;
				}
				
				int copied = copyPrefixAlt(sink, small, large.getRunningLength());
				sink.addStreamOfEmptyWords(false, large.getRunningLength() - copied);
				
				large.discardFirstWords(large.getRunningLength());
			}
		}
	}
	
	public static int andIntoArray(int[] into, IteratingRLW32 from) {
		// pos is the array slot the source lines up with. While the rest of the source ends
		// strictly before the array end, runs and literal blocks are applied in turn: a clear run
		// zeroes its slots and a set run leaves them, since AND with set bits changes nothing.
		int pos = 0;
		while(from.size() > 0) {
			if(from.size() + pos < into.length) {
				int fillWords = from.getRunningLength();
				if(from.getRunningBit() == false) {
					for(int i = 0; i < fillWords; ++i) {
						into[pos + i] = 0;
					}
				}
				pos += fillWords;
				
				int literal = from.getNumberOfLiteralWords();
				for(int i = 0; i < literal; ++i, ++pos) {
					into[pos] &= from.getLiteralWordAt(i);
				}
				// At the last run next() reports false and the index past the last slot written is
				// returned; later slots stay as they were.
				if(from.next() == false) {
					return pos;
				}
				continue;
			}
			
			// the rest of the source reaches past the end of the array
			int usedSize = into.length - pos;
			// Example: length 8, pos 2 and a clear run of 3 give endFill 5; slots 2 to 4 are
			// zeroed, three literals are ANDed into slots 5 to 7, 6 source words are dropped and 8
			// is returned.
			int endFill = pos + from.getRunningLength();
			// A run past the array end decides all remaining slots alone; only usedSize of its
			// words are dropped, so the rest of the run stays in the source.
			if(endFill > into.length) {
				if(from.getRunningBit() == false) {
					while(pos < into.length) {
						into[pos] = 0;
						pos += 1;
					}
				}
				from.discardFirstWords(usedSize);
				return into.length;
			}
			
			if(from.getRunningBit() == false) {
				while(pos < endFill) {
					into[pos] = 0;
					pos += 1;
				}
			}
			
			int off = 0;
			while(endFill < into.length) {
				into[endFill] &= from.getLiteralWordAt(off++);
				endFill += 1;
			}
			from.discardFirstWords(usedSize);
			return endFill;
		}
		return pos;
	}
	
	public static int orIntoArray(int[] into, IteratingRLW32 from) {
		// Same walk as andIntoArray for OR: a set run fills its slots with all ones, a clear run
		// leaves them, and literals are ORed in.
		int pos = 0;
		while(from.size() > 0) {
			if(from.size() + pos < into.length) {
				int fillWords = from.getRunningLength();
				if(from.getRunningBit() == true) {
					Arrays.fill(into, pos, pos+fillWords, 0xFFFFFFFF);
				}
				pos += fillWords;
				
				int literal = from.getNumberOfLiteralWords();
				for(int i = 0; i < literal; ++i, ++pos) {
					into[pos] |= from.getLiteralWordAt(i);
				}
				if(from.next() == false) {
					return pos;
				}
				continue;
			}
			
			// the rest of the source reaches past the end of the array
			int usedSize = into.length - pos;
			int endFill = pos + from.getRunningLength();
			if(endFill > into.length) {
				if(from.getRunningBit() == true) {
					Arrays.fill(into, pos, into.length, 0xFFFFFFFF);
				}
				from.discardFirstWords(usedSize);
				return into.length;
			}
			
			if(from.getRunningBit() == true) {
				Arrays.fill(into, pos, endFill, 0xFFFFFFFF);
			}
			
			int off = 0;
			while(endFill < into.length) {
				into[endFill] |= from.getLiteralWordAt(off++);
				endFill += 1;
			}
			from.discardFirstWords(usedSize);
			return endFill;
		}
		return pos;
	}
	
	public static int xorIntoArray(int[] into, IteratingRLW32 from) {
		// Same walk as andIntoArray for XOR: a set run flips every bit of its slots, a clear run
		// leaves them, and literals are XORed in.
		int pos = 0;
		while(from.size() > 0) {
			if(from.size() + pos < into.length) {
				int fillWords = from.getRunningLength();
				if(from.getRunningBit() == true) {
					for(int i = 0; i < fillWords; ++i) {
						into[pos + i] ^= 0xFFFFFFFF;
					}
				}
				pos += fillWords;
				
				int literal = from.getNumberOfLiteralWords();
				for(int i = 0; i < literal; ++i, ++pos) {
					into[pos] ^= from.getLiteralWordAt(i);
				}
				if(from.next() == false) {
					return pos;
				}
				continue;
			}
			
			// the rest of the source reaches past the end of the array
			int usedSize = into.length - pos;
			int endFill = pos + from.getRunningLength();
			if(endFill > into.length) {
				if(from.getRunningBit() == true) {
					while(pos < into.length) {
						into[pos] ^= 0xFFFFFFFF;
						pos += 1;
					}
				}
				from.discardFirstWords(usedSize);
				return into.length;
			}
			
			if(from.getRunningBit() == true) {
				while(pos < endFill) {
					into[pos] ^= 0xFFFFFFFF;
					pos += 1;
				}
			}
			
			int off = 0;
			// Literal offsets restart at 0 for the current block and stop at the array end even if
			// the block holds more words.
			while(endFill < into.length) {
				into[endFill] ^= from.getLiteralWordAt(off++);
				endFill += 1;
			}
			from.discardFirstWords(usedSize);
			return endFill;
		}
		return pos;
	}
	
}
