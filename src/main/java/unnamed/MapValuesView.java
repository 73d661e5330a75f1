/*
 * Collection view over the values of a FilterableMap whose visible entries are limited by its
 * predicate. Reads and size go straight to the map. Removals walk the unfiltered map's entries and
 * delete only those the predicate accepts, so entries hidden by the filter are never touched.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.j2objc.annotations.Weak;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

@GwtCompatible
public final class MapValuesView<K, V> extends AbstractCollection<V> {

  @Weak
  private final FilterableMap<K, V> map;

  public MapValuesView(FilterableMap<K, V> map) {
    this.map = Preconditions.checkNotNull(map);
  }

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public boolean contains(Object o) {
    return map.containsValue(o);
  }

  @Override
  public Iterator<V> iterator() {
    return Iterators.transform(map.entries().iterator(), Map.Entry::getValue);
  }

  @Override
  public boolean remove(Object o) {
    Predicate<? super Map.Entry<K, V>> predicate = map.predicate();
    // Example: with entries a=1, b=2, c=1 and a filter hiding key c, remove(1) deletes a=1, stops
    // at that first match and returns true. Objects.equal lets a null value match a null argument.
    for (Iterator<Map.Entry<K, V>> iterator = map.unfiltered().entries().iterator(); iterator.hasNext();) {
      Map.Entry<K, V> entry = iterator.next();
      if (predicate.apply(entry) && Objects.equal(entry.getValue(), o)) {
        iterator.remove();
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    // Deletes every visible entry whose value c contains, using c.contains, and returns true if
    // anything was removed.
    return Iterables.removeIf(
        map.unfiltered().entries(),
        Predicates.and(
            map.predicate(),
            Predicates.compose(Predicates.in(c), Map.Entry::getValue)));
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    // Same walk with the membership test negated, so only visible values found in c survive.
    return Iterables.removeIf(
        map.unfiltered().entries(),
        Predicates.and(
            map.predicate(),
            Predicates.compose(Predicates.not(Predicates.in(c)), Map.Entry::getValue)));
  }

  @Override
  public int size() {
    return map.size();
  }
}
