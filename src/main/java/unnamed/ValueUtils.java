/*
 * Provides small value helpers: summing map values, converting objects to int with a fallback,
 * adding into a map entry, and mapping indexes 0 to 5 to single-bit flags.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class ValueUtils {
    private static int counter = 0;

    public static Float sumValues(Map<? super String, Float> map) {
        Float result = 0f;
        // Null values are skipped, and an empty map sums to 0.
        for (Float v : map.values()) {
            if (v != null)
                result += v;
        }
        return result;
    }

    public static int toIntOrDefault(Object value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Integer) {
            return ((Integer) value).intValue();
        }
        // Only Integer and String are converted. A String that fails to parse, and any other type
        // such as Long, returns defaultValue.
        if (value instanceof String) {
            try {
                return Integer.parseInt(String.valueOf(value));
            } catch (Throwable t) {
                return defaultValue;
            }
        }
        return defaultValue;
    }


    public static void consumeJson(JSONObject json) {

    }

    /**
     * Ignores its argument and always returns false.
     */
    public static boolean hasFlag(int dimensions) {
        return false;
    }

    public static Long accumulate(Map<? super String, Long> map, String key, Long value) {
        // Parameter checks
        if (key == null || map == null) return -1L;

        // Get the current value associated with the key and add to it
        Long currentVal = map.get(key);
        // With map {a=5}, accumulate(map, "a", 3) stores and returns 8.
        if (currentVal != null)
            value = currentVal + value;
        map.put(key, value);
        return value;
    }

    public static int flagFor(int i) {
        switch (i) {
            case 0:
                // Indexes 0 to 5 map to bits 2 to 7; index 3 gives 0x20, which is 32.
                return 0x1 << 2;
            case 1:
                return 0x1 << 3;
            case 2:
                return 0x1 << 4;
            case 3:
                return 0x1 << 5;
            case 4:
                return 0x1 << 6;
            case 5:
                return 0x1 << 7;
            default:
                return 0x0;
        }
    }
}
