/*
 * Tests two collection helpers: a values view over a filtered multimap, and an iterator that maps
 * each element of a source iterator. Filtered adapts Guava's filterEntries view so that
 * MapValuesView can reach both the unfiltered multimap and the entry predicate. The test checks
 * that reads and removals through the values view touch only the entries the predicate admits, and
 * that every change writes through to the base multimap.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.common.base.Predicate;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ForwardingMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class GuavaPiecesTest {
    static class Filtered<K, V> extends ForwardingMultimap<K, V> implements FilterableMap<K, V> {
        final Multimap<K, V> base;
        final Predicate<Map.Entry<K, V>> p;
        Filtered(Multimap<K, V> base, Predicate<Map.Entry<K, V>> p) { this.base = base; this.p = p; }
        /**
         * Recreates the filtered view on every call, so entries added to base later are seen at
         * once.
         */
        @Override protected Multimap<K, V> delegate() { return Multimaps.filterEntries(base, p); }
        @Override public Multimap<K, V> unfiltered() { return base; }
        @Override public Predicate<? super Map.Entry<K, V>> predicate() { return p; }
    }

    @Test
    public void valuesViewTouchesOnlyFilteredInEntries() {
        Multimap<String, Integer> base = ArrayListMultimap.create(ImmutableMultimap.of("a", 1, "a", 2, "b", 3));
        // The predicate hides the a=2 entry, so the view exposes only 1 and 3.
        MapValuesView<String, Integer> values = new MapValuesView<>(new Filtered<>(base, e -> e.getValue() != 2));
        assertEquals(ImmutableList.of(1, 3), ImmutableList.copyOf(values));
        assertEquals(2, values.size());
        assertTrue(values.contains(3));
        assertFalse(values.contains(2));

        // Value 2 exists in base but is filtered out, so removing it through the view changes
        // nothing and base keeps all three entries.
        assertFalse(values.remove(2));
        assertEquals(3, base.size());
        assertTrue(values.remove(1));
        assertEquals(ImmutableMultimap.of("a", 2, "b", 3), ImmutableMultimap.copyOf(base));

        base.put("c", 4);
        // After c=4 is added, retaining only 4 removes b=3, which is visible but not retained. It
        // leaves a=2 in place, because the filter hides that entry.
        assertTrue(values.retainAll(Arrays.asList(4)));
        assertEquals(ImmutableMultimap.of("a", 2, "c", 4), ImmutableMultimap.copyOf(base));
        assertFalse(values.removeAll(Arrays.asList(2)));
        // Removing 2 finds no visible match; removing 4 deletes c=4 and leaves only the hidden
        // a=2.
        assertTrue(values.removeAll(Arrays.asList(4)));
        assertEquals(ImmutableMultimap.of("a", 2), ImmutableMultimap.copyOf(base));
    }

    @Test
    public void transformingIteratorMapsAndRemovesThroughSource() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "bb"));
        Iterator<Integer> it = new TransformingIterator<String, Integer>(list.iterator()) {
            @Override public Integer transform(String s) { return s.length(); }
        };
        assertEquals(Integer.valueOf(1), it.next());
        // remove deletes "a" from the list through the source iterator.
        it.remove();
        assertEquals(Integer.valueOf(2), it.next());
        assertFalse(it.hasNext());
        assertEquals(Arrays.asList("bb"), list);
        try {
            // A null source must fail at construction, not at the first call to next.
            new TransformingIterator<String, Integer>(null) {
                @Override public Integer transform(String s) { return 0; }
            };
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
