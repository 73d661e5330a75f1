package unnamed;

import static org.junit.Assert.assertEquals;

import com.googlecode.javaewah32.EWAHCompressedBitmap32;
import com.googlecode.javaewah32.IteratingBufferedRunningLengthWord32;
import com.googlecode.javaewah32.symmetric.EWAHPointer32;
import java.util.Random;
import org.junit.Test;

public class ThresholdWindowEncoderTest {
    // 5 literal inputs (tap j's block starts at word j) plus 0-2 runs of ones; JavaEWAH is the oracle
    @Test
    public void emitsBitsSetInAtLeastThresholdInputs() {
        Random r = new Random(3);
        for (boolean dense : new boolean[] {true, false}) {
            int[][] words = new int[5][8];
            EWAHPointer32[] taps = new EWAHPointer32[5];
            for (int j = 0; j < 5; j++) {
                for (int w = 0; w < 8; w++) words[j][w] = dense ? r.nextInt() : 1 << r.nextInt(4);
                EWAHCompressedBitmap32 literals = new EWAHCompressedBitmap32();
                for (int w = j; w < 8; w++) literals.addWord(words[j][w]);
                taps[j] = new EWAHPointer32(j, new IteratingBufferedRunningLengthWord32(literals), j);
            }
            for (int ones = 0; ones <= 2; ones++) {
                EWAHCompressedBitmap32[] all = new EWAHCompressedBitmap32[5 + ones];
                for (int j = 0; j < 5; j++) {
                    all[j] = new EWAHCompressedBitmap32();
                    for (int w = 4; w < 8; w++) all[j].addWord(words[j][w]);
                }
                for (int j = 5; j < all.length; j++) {
                    all[j] = new EWAHCompressedBitmap32();
                    all[j].addStreamOfEmptyWords(true, 4);
                }
                for (int threshold = 1; threshold <= 8; threshold++) {
                    ThresholdWindowEncoder encoder = new ThresholdWindowEncoder(threshold);
                    encoder.setInputs(ones, taps);
                    EWAHCompressedBitmap32 sink = new EWAHCompressedBitmap32();
                    encoder.emit(sink, 4, 8);
                    assertEquals(EWAHCompressedBitmap32.threshold(threshold, all).toList(), sink.toList());
                }
            }
        }
    }
}
