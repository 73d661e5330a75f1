package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ValueUtilsTest {
    @Test
    public void sumValuesSkipsNulls() {
        Map<String, Float> map = new HashMap<>();
        assertEquals(0f, ValueUtils.sumValues(map), 0f);
        map.put("a", 1.5f);
        map.put("b", null);
        map.put("c", 2f);
        assertEquals(3.5f, ValueUtils.sumValues(map), 0f);
    }

    @Test
    public void toIntOrDefaultParsesPlainIntsOnly() {
        assertEquals(7, ValueUtils.toIntOrDefault(7, -1));
        assertEquals(42, ValueUtils.toIntOrDefault("42", -1));
        assertEquals(-1, ValueUtils.toIntOrDefault(" 42", -1));
        assertEquals(-1, ValueUtils.toIntOrDefault("4.2", -1));
        assertEquals(-1, ValueUtils.toIntOrDefault("99999999999", -1));
        assertEquals(-1, ValueUtils.toIntOrDefault(4.2, -1));
        assertEquals(-1, ValueUtils.toIntOrDefault(null, -1));
    }

    @Test
    public void accumulateAddsOrStores() {
        Map<String, Long> map = new HashMap<>();
        assertEquals(Long.valueOf(5), ValueUtils.accumulate(map, "k", 5L));
        assertEquals(Long.valueOf(8), ValueUtils.accumulate(map, "k", 3L));
        assertEquals(Long.valueOf(8), map.get("k"));
        assertEquals(Long.valueOf(-1), ValueUtils.accumulate(map, null, 3L));
        assertEquals(Long.valueOf(-1), ValueUtils.accumulate(null, "k", 3L));
    }

    @Test
    public void flagForMapsZeroToFiveOntoBits() {
        int[] expected = {4, 8, 16, 32, 64, 128};
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], ValueUtils.flagFor(i));
        assertEquals(0, ValueUtils.flagFor(-1));
        assertEquals(0, ValueUtils.flagFor(6));
    }
}
