package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

/**
 * Static helpers over BitmapSource streams, where each position has a run of fill words all set to
 * fillBit() followed by literal words; results go to a BitSink or an int array.
 */
public final class BitmapOps {
	
	private BitmapOps() {
		
	}
	
	/**
	 * 1 << 16 = 65536, the chunk size handed to the merging iterators when none is given.
	 */
	public static final int DEFAULT_CHUNK_SIZE = 1 << 16;

	// View of the source with every bit inverted
	public static BitmapSource negated(BitmapSource source) {
		// Run lengths and positions stay the same under inversion, so only fillBit and literalWord
		// change and every move delegates to the source.
		return new BitmapSource() {

			@Override
			public void reset() {
				source.reset();
			}

			@Override
			public int literalWords() {
				return source.literalWords();
			}

			@Override
			public boolean fillBit() {
				return !source.fillBit();
			}

			@Override
			public void seek(int pos) {
				source.seek(pos);
			}

			@Override
			public int literalWord(int offset) {
				return ~source.literalWord(offset);
			}

			@Override
			public int fillWords() {
				return source.fillWords();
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
			public void skip(int n) {
				source.skip(n);
			}
			
			// The view cannot be duplicated; callers needing a copy must clone the underlying
			// source and negate it again.
			@Override
			public BitmapSource clone() throws CloneNotSupportedException {
				throw new CloneNotSupportedException();
			}
			
		};
	}
	
	public static BitmapSource union(BitmapSource ... sources) {
		return unionWithChunk(DEFAULT_CHUNK_SIZE, sources);
	}
	
	public static BitmapSource unionWithChunk(final int chunk, BitmapSource... sources) {
		if(sources.length == 0) {
			throw new IllegalArgumentException("Need at least one iterator");
		}
		// A single input is returned itself, unwrapped, so advancing the result also advances that
		// source.
		if(sources.length == 1) {
			return sources[0];
		}
		// The merger gets its own list and never holds the varargs array.
		LinkedList<BitmapSource> l = new LinkedList<BitmapSource>();
		Collections.addAll(l, sources);
		return new WrappedIterator(new BitmapUnionIterator(l, chunk));
	}
	
	public static BitmapSource progressive(BitmapSource ... sources) {
		return progressiveWithChunk(DEFAULT_CHUNK_SIZE, sources);
	}
	
	public static BitmapSource progressiveWithChunk(final int chunk, BitmapSource... sources) {
		if(sources.length == 0) {
			throw new IllegalArgumentException("Need at least one iterator");
		}
		if(sources.length == 1) {
			return sources[0];
		}
		LinkedList<BitmapSource> l = new LinkedList<BitmapSource>();
		Collections.addAll(l, sources);
		return new WrappedIterator(new ProgressiveBitmapIterator(l, chunk));
	}
	
	public static BitmapSource roundRobin(BitmapSource... sources) {
		return roundRobinWithChunk(DEFAULT_CHUNK_SIZE, sources);
	}
	
	public static BitmapSource roundRobinWithChunk(final int chunk, BitmapSource... sources) {
		if(sources.length == 0) {
			throw new IllegalArgumentException("Need at least one iterator");
		}
		if(sources.length == 1) {
			return sources[0];
		}
		LinkedList<BitmapSource> l = new LinkedList<BitmapSource>();
		Collections.addAll(l, sources);
		return new WrappedIterator(new RoundRobinMerger(l, chunk));
	}
	
	// Writes the remaining words of the input as empty words
	public static void drainFill(BitSink sink, BitmapSource input) {
		// Each pass emits size() clear words for the current position before next() moves on.
		while(input.size() > 0) {
			sink.addStreamOfEmptyWords(false, input.size());
			input.next();
		}
	}
	
	// Copies at most maxWords words from the input; returns how many were copied
	public static int copyPrefix(BitSink sink, BitmapSource input, int maxWords) {
		int readWords = 0;
		while(input.size() > 0 && readWords < maxWords) {
			// Fill is clamped to the remaining budget, e.g. maxWords 10, readWords 4, fill 8 gives
			// 6 words written.
			int fill = input.fillWords();
			if(fill > 0) {
				if(readWords + fill > maxWords) {
					fill = maxWords - readWords;
				}
				sink.addStreamOfEmptyWords(input.fillBit(), fill);
				readWords += fill;
			}
			
			// Once the fill has used up the budget, literal is clamped to 0.
			int literal = input.literalWords();
			if(readWords + literal > maxWords) {
				literal = maxWords - readWords;
			}
			
			for(int i = 0; i < literal; ++i) {
				sink.addWord(input.literalWord(i));
			}
			
			readWords += literal;
			// Skips exactly what was written, so a clamped copy leaves the source partway through
			// a run or literal block.
			input.skip(fill + literal);
		}
		// Never more than maxWords.
		return readWords;
	}
	
	/**
	 * Same steps as copyPrefix.
	 */
	public static int copyPrefixAlt(BitSink sink, BitmapSource input, int maxWords) {
		int readWords = 0;
		while(input.size() > 0 && readWords < maxWords) {
			int fill = input.fillWords();
			if(fill > 0) {
				if(readWords + fill > maxWords) {
					fill = maxWords - readWords;
				}
				sink.addStreamOfEmptyWords(input.fillBit(), fill);
				readWords += fill;
			}
			
			int literal = input.literalWords();
			if(readWords + literal > maxWords) {
				literal = maxWords - readWords;
			}
			
			for(int i = 0; i < literal; ++i) {
				sink.addWord(input.literalWord(i));
			}
			
			readWords += literal;
			input.skip(fill + literal);
		}
		
		return readWords;
	}
	
	public static void xorLimited(BitSink sink, int maxWords, BitmapSource one, BitmapSource two) {
		// The budget drops by one per outer pass and by each literal batch; fill words written in
		// the inner loop do not reduce it.
		while(one.size() > 0 && two.size() > 0 && maxWords-- > 0) {
			// runs are consumed until both sides sit on literal words
			while(true) {
				if(one.fillWords() <= 0 && two.fillWords() <= 0) {
					int literal = Math.min(one.literalWords(), two.literalWords());
					if(literal > 0) {
						maxWords -= literal;
						for(int i = 0; i < literal; ++i) {
							sink.addWord(one.literalWord(i) ^ two.literalWord(i));
						}
						one.skip(literal);
						two.skip(literal);
					}
					break;
				}
				
				// Both come from the same comparison, so they are always different; on a tie two
				// is small and one is large.
				BitmapSource small = one.fillWords() < two.fillWords() ? one : two;
				BitmapSource large = one.fillWords() < two.fillWords() ? two : one;
				
				if(large.fillBit() == false) {
					// Small's words are copied for at most large's run length, and the shortfall
					// is padded, e.g. a run of 10 with 7 copied adds 3 padding words.
					int nbytes = copyPrefixAlt(sink, small, large.fillWords());
					sink.addStreamOfEmptyWords(false, large.fillWords() - nbytes);
				} else {
					int nbytes = copyPrefix(sink, small, large.fillWords());
					sink.addStreamOfEmptyWords(true, large.fillWords() - nbytes);
				}
				
				// Small was already advanced by the copy; only large still has to pass its run.
				large.skip(large.fillWords());
			}
		}
	}
	
	public static void andLimited(BitSink sink, int maxWords, BitmapSource one, BitmapSource two) {
		while(one.size() > 0 && two.size() > 0 && maxWords-- > 0) {
			// runs are consumed until both sides sit on literal words
			while(true) {
				if(one.fillWords() <= 0 && two.fillWords() <= 0) {
					int literal = Math.min(one.literalWords(), two.literalWords());
					if(literal > 0) {
						maxWords -= literal;
						for(int i = 0; i < literal; ++i) {
							sink.addWord(one.literalWord(i) & two.literalWord(i));
						}
						one.skip(literal);
						two.skip(literal);
					}
					break;
				}
				
				BitmapSource small = one.fillWords() < two.fillWords() ? one : two;
				BitmapSource large = one.fillWords() < two.fillWords() ? two : one;
				
				// A clear run ANDs to zero whatever small holds, so both sides skip it without
				// reading small.
				if(large.fillBit() == false) {
					sink.addStreamOfEmptyWords(false, large.fillWords());
					small.skip(large.fillWords());
					large.skip(large.fillWords());
					continue;
				}
				
				// A set run keeps small's words, so they are copied and any shortfall is padded
				// with clear words.
				int nbytes = BitmapOps.copyPrefixAlt(sink, small, large.fillWords());
				sink.addStreamOfEmptyWords(false, large.fillWords() - nbytes);
				
				large.skip(large.fillWords());
			}
		}
	}
	
	/**
	 * Same steps as andLimited with no word budget.
	 */
	public static void andInto(BitSink sink, BitmapSource one, BitmapSource two) {
		while(one.size() > 0 && two.size() > 0) {
			// runs are consumed until both sides sit on literal words
			while(true) {
				if(one.fillWords() <= 0 && two.fillWords() <= 0) {
					int literal = Math.min(one.literalWords(), two.literalWords());
					if(literal > 0) {
						for(int i = 0; i < literal; ++i) {
							sink.addWord(one.literalWord(i) & two.literalWord(i));
						}
						one.skip(literal);
						two.skip(literal);
					}
					break;
				}
				
				BitmapSource small = one.fillWords() < two.fillWords() ? one : two;
				BitmapSource large = one.fillWords() < two.fillWords() ? two : one;
				
				if(large.fillBit() == false) {
					sink.addStreamOfEmptyWords(false, large.fillWords());
					small.skip(large.fillWords());
					large.skip(large.fillWords());
					continue;
				}
				
				int nbytes = copyPrefixAlt(sink, small, large.fillWords());
				sink.addStreamOfEmptyWords(false, large.fillWords() - nbytes);
				
				large.skip(large.fillWords());
			}
		}
	}
	
	/**
	 * Returns the array index reached; a clear fill zeroes words, a set fill leaves them as they
	 * are.
	 */
	public static int andIntoArray(int[] into, BitmapSource from) {
		int pos = 0;
		while(from.size() > 0) {
			// This branch runs while size() plus pos stays below the array length, applying the
			// whole run and literals.
			if(from.size() + pos < into.length) {
				int fillWords = from.fillWords();
				if(from.fillBit() == false) {
					for(int i = 0; i < fillWords; ++i) {
						into[pos + i] = 0;
					}
				}
				pos += fillWords;
				
				int literal = from.literalWords();
				for(int i = 0; i < literal; ++i, ++pos) {
					into[pos] &= from.literalWord(i);
				}
				// The source is exhausted; pos is how far the array was touched.
				if(from.next() == false) {
					return pos;
				}
				continue;
			}
			
			// the rest of the source reaches past the end of the array
			int usedSize = into.length - pos;
			int endFill = pos + from.fillWords();
			// The fill alone passes the end, so only that run is applied and the array length is
			// returned.
			if(endFill > into.length) {
				if(from.fillBit() == false) {
					while(pos < into.length) {
						into[pos] = 0;
						pos += 1;
					}
				}
				from.skip(usedSize);
				return into.length;
			}
			
			if(from.fillBit() == false) {
				while(pos < endFill) {
					into[pos] = 0;
					pos += 1;
				}
			}
			
			// Literals are applied from the end of the fill up to the array end, with off counting
			// from the first literal.
			int off = 0;
			while(endFill < into.length) {
				into[endFill] &= from.literalWord(off++);
				endFill += 1;
			}
			from.skip(usedSize);
			return endFill;
		}
		return pos;
	}
	
	/**
	 * A set fill writes 0xFFFFFFFF, all 32 bits; a clear fill leaves words unchanged.
	 */
	public static int orIntoArray(int[] into, BitmapSource from) {
		int pos = 0;
		while(from.size() > 0) {
			if(from.size() + pos < into.length) {
				int fillWords = from.fillWords();
				if(from.fillBit() == true) {
					Arrays.fill(into, pos, pos+fillWords, 0xFFFFFFFF);
				}
				pos += fillWords;
				
				int literal = from.literalWords();
				for(int i = 0; i < literal; ++i, ++pos) {
					into[pos] |= from.literalWord(i);
				}
				if(from.next() == false) {
					return pos;
				}
				continue;
			}
			
			// the rest of the source reaches past the end of the array
			int usedSize = into.length - pos;
			int endFill = pos + from.fillWords();
			if(endFill > into.length) {
				if(from.fillBit() == true) {
					Arrays.fill(into, pos, into.length, 0xFFFFFFFF);
				}
				from.skip(usedSize);
				return into.length;
			}
			
			if(from.fillBit() == true) {
				Arrays.fill(into, pos, endFill, 0xFFFFFFFF);
			}
			
			int off = 0;
			while(endFill < into.length) {
				into[endFill] |= from.literalWord(off++);
				endFill += 1;
			}
			from.skip(usedSize);
			return endFill;
		}
		return pos;
	}
	
	/**
	 * A set fill flips all 32 bits of each word; a clear fill leaves them unchanged.
	 */
	public static int xorIntoArray(int[] into, BitmapSource from) {
		int pos = 0;
		while(from.size() > 0) {
			if(from.size() + pos < into.length) {
				int fillWords = from.fillWords();
				if(from.fillBit() == true) {
					for(int i = 0; i < fillWords; ++i) {
						into[pos + i] ^= 0xFFFFFFFF;
					}
				}
				pos += fillWords;
				
				int literal = from.literalWords();
				for(int i = 0; i < literal; ++i, ++pos) {
					into[pos] ^= from.literalWord(i);
				}
				if(from.next() == false) {
					return pos;
				}
				continue;
			}
			
			// the rest of the source reaches past the end of the array
			int usedSize = into.length - pos;
			int endFill = pos + from.fillWords();
			if(endFill > into.length) {
				if(from.fillBit() == true) {
					while(pos < into.length) {
						into[pos] ^= 0xFFFFFFFF;
						pos += 1;
					}
				}
				from.skip(usedSize);
				return into.length;
			}
			
			if(from.fillBit() == true) {
				while(pos < endFill) {
					into[pos] ^= 0xFFFFFFFF;
					pos += 1;
				}
			}
			
			int off = 0;
			while(endFill < into.length) {
				into[endFill] ^= from.literalWord(off++);
				endFill += 1;
			}
			from.skip(usedSize);
			return endFill;
		}
		return pos;
	}
	
}
