/*
 * Declares a Guava Multimap view that also exposes its backing multimap and its entry predicate.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Multimap;

import java.util.Map;

/** A multimap that shows only the entries of {@link #unfiltered()} that {@link #predicate()} accepts. */
public interface FilterableMap<K, V> extends Multimap<K, V> {
  Multimap<K, V> unfiltered();

  Predicate<? super Map.Entry<K, V>> predicate();
}
