/*
 * Writes words to a 32-bit EWAH bitmap sink, setting a bit where enough tap words set it. emit
 * picks a route per range: a run of all ones or all zeros, OR or AND across the taps, or a k-of-n
 * count through thresholdWord, which chooses a bit-parallel dynamic program or per-bit counting.
 * The counts and window arrays are reused across calls, and emit sets width before emitWindowed
 * reads it.
 */
package unnamed;

import com.googlecode.javaewah32.BitmapStorage32;
import com.googlecode.javaewah32.symmetric.EWAHPointer32;

import java.util.Arrays;

public final class ThresholdWindowEncoder extends BaseEncoder {
   /**
    * Source of zeros copied into counts to clear it at the start of each count.
    */
   private static final int[] zeroCounts = new int[64];
   private final int[] counts;
   private final int threshold;
   private int[] window;
   private int width;

   public ThresholdWindowEncoder(int threshold) {
      this.counts = new int[64];
      this.threshold = threshold;
      this.window = new int[16];
      this.width = 0;
   }

   // Bits set in at least k of the first n words; dp[j] holds the bits seen in at least j + 1 words so far.
   private static int dpThreshold(int k, int[] words, int n) {
      if (words.length == 0) {
         return 0;
      } else {
         int[] dp = new int[k];
         // k must be at least 1 here; emit only reaches this path with k of 2 or more.
         dp[0] = words[0];

         for(int i = 1; i < n; ++i) {
            int mask = words[i];

            // Descending j keeps dp[j - 1] at its value before this word, so one word is never
            // counted twice; for k 2 and words 011 then 110, dp[1] gets 011 & 110 = 010.
            for(int j = Math.min(k - 1, i); j >= 1; --j) {
               dp[j] |= dp[j - 1] & mask;
            }

            dp[0] |= mask;
         }

         return dp[k - 1];
      }
   }

   // Dense input goes through dpThreshold, sparse input or a large k through per-bit counting.
   private int thresholdWord(int k, int[] words, int n) {
      if (k >= 128) {
         return this.countThresholdBits(k, words, n);
      } else {
         int bitCount = 0;

         for(int i = 0; i < n; ++i) {
            bitCount += Integer.bitCount(words[i]);
         }

         // Example: n 4, k 3 and 6 set bits give 12 >= 12, so the dynamic program runs.
         if (bitCount * 2 >= n * k) {
            return dpThreshold(k, words, n);
         } else {
            return this.countThresholdBits(k, words, n);
         }
      }
   }

   // Counts, per bit position, the words that set it and keeps the positions reached by at least k words.
   private int countThresholdBits(int k, int[] words, int n) {
      int[] counts = this.counts;
      System.arraycopy(zeroCounts, 0, counts, 0, 64);

      for(int i = 0; i < n; ++i) {
         int mask;
         for(int word = words[i]; word != 0; word ^= mask) {
            // word & -word isolates the lowest set bit and bitCount(mask - 1) gives its index,
            // e.g. mask 0b100 counts position 2; the XOR then clears it.
            mask = word & -word;
            ++counts[Integer.bitCount(mask - 1)];
         }
      }

      int result = 0;

      for(int pos = 0; pos < 64; ++pos) {
         if (counts[pos] >= k) {
            result = (int)(result | 1L << pos);
         }
      }

      return result;
   }

   private void andWords(BitmapStorage32 sink, int start, int len) {
      for(int offset = 0; offset < len; ++offset) {
         int word = -1;

         for(EWAHPointer32 tap : this.taps()) {
            word &= tap.iterator.getLiteralWordAt(offset + start - tap.beginOfRun());
         }

         sink.addWord(word);
      }

   }

   private void emitWindowed(int k, BitmapStorage32 sink, int start, int len) {
      int width = this.width;
      int[] window = this.window;
      // Grows to twice the needed size, e.g. width 20 on a 16-slot window gives 40 slots.
      if (width > window.length) {
         this.window = Arrays.copyOf(window, width * 2);
      }

      window = this.window;

      for(int offset = 0; offset < len; ++offset) {
         int i = 0;

         for(EWAHPointer32 tap : this.taps()) {
            window[i++] = tap.iterator.getLiteralWordAt(offset + start - tap.beginOfRun());
         }

         sink.addWord(this.thresholdWord(k, window, this.width));
      }

   }

   private void orWords(BitmapStorage32 sink, int start, int len) {
      for(int offset = 0; offset < len; ++offset) {
         int word = 0;

         for(EWAHPointer32 tap : this.taps()) {
            word |= tap.iterator.getLiteralWordAt(offset + start - tap.beginOfRun());
         }

         sink.addWord(word);
      }

   }

   @Override
   public void emit(BitmapStorage32 sink, int start, int end) {
      int len = end - start;
      int ones = this.available;
      int minThreshold = this.threshold;
      // Once available alone reaches the threshold every bit is set, so len all-ones words are
      // written without reading the taps.
      if (ones >= minThreshold) {
         sink.addStreamOfEmptyWords(true, len);
      } else if (this.pending + ones < minThreshold) {
         sink.addStreamOfEmptyWords(false, len);
      } else {
         // k is how many tap words must still set a bit; k 1 reduces to OR and k equal to the
         // width reduces to AND.
         int k = minThreshold - ones;
         if (k == 1) {
            this.orWords(sink, start, len);
         } else {
            this.width = this.outputWidth();
            if (k == this.width) {
               this.andWords(sink, start, len);
            } else {
               this.emitWindowed(k, sink, start, len);
            }

         }
      }
   }
}
