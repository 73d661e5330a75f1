/*
 * Checks the multi-bitmap operations in BitmapOps against JavaEWAH's own or, and and xor, on tiny
 * hand-picked bitmaps and on 300 seeded random cases per operation. it() turns a list of set bits
 * into a run-length iterator, and bits() materializes an iterator back into its set bits, so every
 * check compares plain bit positions. random() mixes runs of zero words, runs of one words and
 * literal words, and againstOracle feeds n such bitmaps, with a random or default chunk size, to
 * an operation and to the matching JavaEWAH method. Further tests cover single and empty inputs,
 * negation, word-budget copies and the in-place array helpers.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.googlecode.javaewah32.EWAHCompressedBitmap32;
import com.googlecode.javaewah32.IteratingRLW32;
import com.googlecode.javaewah32.IteratorUtil32;
import java.util.Random;
import java.util.function.BiFunction;
import java.util.function.Function;
import org.junit.Test;

public class BitmapOpsTest {
    static IteratingRLW32 it(int... bits) {
        return EWAHCompressedBitmap32.bitmapOf(bits).getIteratingRLW();
    }

    static int[] bits(IteratingRLW32 r) {
        return IteratorUtil32.materialize(r).toArray();
    }

    // runs of zeros, runs of ones and literal words
    static EWAHCompressedBitmap32 random(Random r) {
        EWAHCompressedBitmap32 b = new EWAHCompressedBitmap32();
        // p counts down from a value of 0 to 7, so each bitmap gets 1 to 8 pieces: kind 0 is a run
        // of zero words, kind 1 a run of one words, kind 2 one to four random literal words.
        for (int p = r.nextInt(8); p >= 0; p--) {
            int kind = r.nextInt(3);
            if (kind < 2) b.addStreamOfEmptyWords(kind == 1, 1 + r.nextInt(5));
            else for (int i = r.nextInt(4); i >= 0; i--) b.addWord(r.nextInt());
        }
        return b;
    }

    // n random bitmaps, chunks of 1..6 words or the default
    static void againstOracle(int n, boolean chunked, BiFunction<Integer, IteratingRLW32[], IteratingRLW32> op,
            Function<EWAHCompressedBitmap32[], EWAHCompressedBitmap32> ewah) {
        // A fixed seed makes every run draw the same 300 cases, so a failure can be replayed.
        Random r = new Random(7);
        for (int t = 0; t < 300; t++) {
            EWAHCompressedBitmap32[] in = new EWAHCompressedBitmap32[n];
            IteratingRLW32[] its = new IteratingRLW32[n];
            for (int i = 0; i < n; i++) its[i] = (in[i] = random(r)).getIteratingRLW();
            // Chunked runs use small chunks of 1 to 6 words, which puts many chunk boundaries in
            // each bitmap.
            int chunk = chunked ? 1 + r.nextInt(6) : BitmapOps.DEFAULT_CHUNK_SIZE;
            assertEquals(ewah.apply(in).toList(), IteratorUtil32.materialize(op.apply(chunk, its)).toList());
        }
    }

    @Test
    public void unionIsOr() throws Exception {
        // {1,5} or {5,40} gives {1,5,40}; the clone is what gets read, so cloning the union's
        // result must work too.
        assertArrayEquals(new int[] {1, 5, 40}, bits(BitmapOps.union(it(1, 5), it(5, 40)).clone()));
        againstOracle(3, true, BitmapOps::unionWithChunk, EWAHCompressedBitmap32::or);
    }

    @Test
    public void progressiveIsAnd() {
        // {1,5} and {5,40} share only bit 5.
        assertArrayEquals(new int[] {5}, bits(BitmapOps.progressive(it(1, 5), it(5, 40))));
        againstOracle(2, true, BitmapOps::progressiveWithChunk, EWAHCompressedBitmap32::and);
        // Three inputs are also checked at the default chunk size.
        againstOracle(3, false, BitmapOps::progressiveWithChunk, EWAHCompressedBitmap32::and);
    }

    @Test
    public void roundRobinIsXor() throws Exception {
        // {1,5} xor {5,40} drops the shared 5, giving {1,40}.
        assertArrayEquals(new int[] {1, 40}, bits(BitmapOps.roundRobin(it(1, 5), it(5, 40)).clone()));
        againstOracle(3, true, BitmapOps::roundRobinWithChunk, EWAHCompressedBitmap32::xor);
    }

    @Test
    public void mergerTakesOneSourceAsIsRefusesNone() {
        IteratingRLW32 one = it(3);
        // A single source comes back as the very same iterator object.
        assertSame(one, BitmapOps.union(one));
        try {
            // No sources at all is refused with IllegalArgumentException and exactly this message.
            BitmapOps.union();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Need at least one iterator", e.getMessage());
        }
    }

    @Test
    public void xorLimitedInvertsTheOtherSideAcrossASetRun() {
        EWAHCompressedBitmap32 ones = new EWAHCompressedBitmap32();
        ones.addStreamOfEmptyWords(true, 2);
        EWAHCompressedBitmap32 sink = new EWAHCompressedBitmap32();
        // ones is two all-one words, bits 0 to 63, so xor with {0,33} clears those two bits; with
        // 10 as the limit argument the result must equal JavaEWAH's full xor.
        BitmapOps.xorLimited(sink, 10, ones.getIteratingRLW(), it(0, 33));
        assertEquals(ones.xor(EWAHCompressedBitmap32.bitmapOf(0, 33)).toList(), sink.toList());
    }

    @Test
    public void negatedInvertsAndCannotClone() {
        // {0,1} fills part of one 32-bit word; negating it leaves bits 2 to 31, 30 bits, and
        // nothing past that word.
        IteratingRLW32 n = BitmapOps.negated(it(0, 1));
        int[] bits = bits(n);
        assertEquals(30, bits.length);
        assertEquals(2, bits[0]);
        assertEquals(31, bits[29]);
        try {
            n.clone();
            fail();
        } catch (CloneNotSupportedException expected) {
        }
    }

    @Test
    public void copyStopsAtTheWordBudget() {
        EWAHCompressedBitmap32 sink = new EWAHCompressedBitmap32();
        // {0,320} spans 11 words (320 / 32 = 10, plus word 0). A budget of 4 copies words 0 to 3
        // and returns 4, so only bit 0 arrives and the sink is 4 × 32 = 128 bits long.
        assertEquals(4, BitmapOps.copyPrefix(sink, it(0, 320), 4));
        assertArrayEquals(new int[] {0}, sink.toArray());
        assertEquals(128, sink.sizeInBits());
        sink.clear();
        // With a budget of 20, more than the source's 11 words, the whole source is copied and 11
        // is returned.
        assertEquals(11, BitmapOps.copyPrefixAlt(sink, it(0, 320), 20));
        assertArrayEquals(new int[] {0, 320}, sink.toArray());
    }

    @Test
    public void intoArrayHelpersStopAtTheArrayEnd() {
        int[] a = {0xFF, 0xFF};
        // The array is combined word by word: {0,33} is 1 in word 0 and 2 in word 1, so 0xFF & 1 =
        // 1, 0xFF & 2 = 2, and 2 words are written.
        assertEquals(2, BitmapOps.andIntoArray(a, it(0, 33)));
        assertArrayEquals(new int[] {1, 2}, a);
        a = new int[] {-1, -1, -1, -1};
        // {70} is two zero words, then word 2 = 1 << 6 = 64. A 4-word array keeps its last -1,
        // since the iterator has only 3 words, and 3 is returned.
        assertEquals(3, BitmapOps.andIntoArray(a, it(70)));
        assertArrayEquals(new int[] {0, 0, 64, -1}, a);
        a = new int[] {-1, -1};
        // A shorter array stops at its own end: 2 words take only the zero words, and 1 word takes
        // just the first.
        assertEquals(2, BitmapOps.andIntoArray(a, it(70)));
        assertArrayEquals(new int[] {0, 0}, a);
        a = new int[] {-1};
        assertEquals(1, BitmapOps.andIntoArray(a, it(70)));
        assertArrayEquals(new int[] {0}, a);

        a = new int[3];
        // Bit 3 sets word 0 to 8, and bit 64 sets bit 0 of word 2.
        assertEquals(3, BitmapOps.orIntoArray(a, it(3, 64)));
        assertArrayEquals(new int[] {8, 0, 1}, a);
        a = new int[] {1, 1};
        // {0,32} is 1 in words 0 and 1, so 1 xor 1 leaves 0 in both.
        assertEquals(2, BitmapOps.xorIntoArray(a, it(0, 32)));
        assertArrayEquals(new int[] {0, 0}, a);
    }
}
