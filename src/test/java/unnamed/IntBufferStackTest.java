/*
 * Tests a stack of ints held in a fixed IntBuffer. Its size starts at 1 because slot 0 holds a 0
 * word below any pushed value. The second test pins the exact error raised when a capacity beyond
 * the buffer is requested.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.IntBuffer;
import org.junit.Test;

public class IntBufferStackTest {
    @Test
    public void pushPopDuplicateRemoveRange() {
        IntBufferStack s = new IntBufferStack(IntBuffer.allocate(8));
        assertEquals(1, s.size());
        s.push(5);
        s.push(7);
        assertEquals(7, s.top());
        s.pop();
        assertEquals(5, s.top());
        s.push(9);
        s.duplicate(1, 2); // [0,5,9] -> [0,5,9,5,9]
        assertEquals(5, s.size());
        int[] expected = {0, 5, 9, 5, 9};
        for (int i = 0; i < 5; i++) assertEquals(expected[i], s.getWord(i));
        s.removeRange(1, 2); // -> [0,5,9]
        assertEquals(3, s.size());
        assertEquals(9, s.top());
        // Slot 4 reads 0 after removeRange, which shows that words above the new top are cleared
        // rather than left behind.
        assertEquals(0, s.getWord(4));
    }

    @Test
    public void ensureCapacityCannotGrowTheBuffer() {
        IntBufferStack s = new IntBufferStack(IntBuffer.allocate(8));
        // Asking for exactly the buffer's capacity of 8 is allowed; only 9 exceeds it.
        s.ensureCapacity(8);
        try {
            s.ensureCapacity(9);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Cannot increase buffer capacity. Current capacity: 8. New capacity: 9", e.getMessage());
        }
    }
}
