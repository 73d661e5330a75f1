/*
 * Adapts a source iterator by passing each element through the subclass's transform as next is
 * called. hasNext and remove go straight to the source, so remove drops the element the source
 * returned last.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;

import java.util.Iterator;

@GwtCompatible
public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> source;

    public TransformingIterator(Iterator<? extends F> source) {
        // A null source fails here with a NullPointerException rather than on first use.
        this.source = Preconditions.checkNotNull(source);
    }

    // Maps an element of the source iterator to the element this iterator returns.
    public abstract T transform(F from);

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final T next() {
        return transform(source.next());
    }

    @Override
    public final void remove() {
        source.remove();
    }
}
