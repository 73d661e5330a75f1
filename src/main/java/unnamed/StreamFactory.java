package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.concurrent.Callable;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.attributes.Attribute;
import org.eclipse.jgit.attributes.Attributes;
import org.eclipse.jgit.hooks.PrePushHook;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.treewalk.FileTreeIterator;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.filter.PathFilter;
import org.eclipse.jgit.util.TemporaryBuffer;

/** Replaceable global factory; the default implementation applies no filtering. */
public class StreamFactory {
    /**
     * Wrapper for an input stream carrying a known length.
     */
    public static final class LimitedInputStream extends InputStream {
        /**
         * getLimit reports the limit, but read and close pass straight through to this stream.
         */
        private InputStream stream;
        private long limit;

        /**
         * Construct a limited stream.
         *
         * @param in
         *            the wrapped stream.
         * @param limit
         *            the length reported by {@link #getLimit()}.
         */
        public LimitedInputStream(InputStream in, long limit) {
            this.stream = in;
            this.limit = limit;
        }

        /**
         * Construct a limited stream from a source.
         *
         * @param source
         *            provides the stream and its length.
         * @throws IOException
         *             the stream cannot be opened.
         */
        public LimitedInputStream(TemporaryBuffer source) throws IOException {
            // The stream is opened before the length is asked for. If openInputStream throws,
            // length() is never called.
            stream = source.openInputStream();
            limit = source.length();
        }

        /** {@inheritDoc} */
        @Override
        public void close() throws IOException {
            stream.close();
        }

        /** @return the length given at construction. */
        public long getLimit() {
            return limit;
        }

        /** {@inheritDoc} */
        @Override
        public int read() throws IOException {
            return stream.read();
        }

        /** {@inheritDoc} */
        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            // Returns whatever the wrapped stream returns, including -1 at end, with no capping at
            // limit.
            return stream.read(b, off, len);
        }
    }

    /**
     * Callable returned by {@link StreamFactory#getPreparer()}.
     */
    public interface Preparer extends Callable<Void> {
        /**
         * Set the request state.
         *
         * @param ctx
         *            context of the request.
         * @return a preparer.
         */
        Preparer prepare(Repository ctx);
    }

    public static Attributes findEntryAtCommit(final Repository ctx,
            final String path, final RevCommit commit) throws IOException {
        // A null commit falls back to a search of the current tree.
        if (commit == null) return findEntry(ctx, path);
        try (final TreeWalk t = TreeWalk.forPath(ctx, path, commit.getTree())) {
            // A null walker and a missing entry both end in the same IOException naming path.
            Attributes result = t == null ? null : t.getAttributes();
            if (result != null) return result;
            throw new IOException(
                    MessageFormat.format(JGitText.get().noPathAttributesFound, path));
        }
    }

    public static Attributes findEntry(final Repository ctx, final String path)
            throws IOException {
        try (final TreeWalk t = new TreeWalk(ctx)) {
            t.addTree(new FileTreeIterator(ctx));

            final PathFilter f = PathFilter.create(path);
            Attributes result = null;

            t.setFilter(f);
            t.setRecursive(false);

            // Stops at the first entry that f matches; later matches are never examined.
            while (t.next()) {
                if (f.isDone(t)) {
                    result = t.getAttributes();
                    break;
                }
                if (t.isSubtree()) t.enterSubtree();
            }

            if (result == null) throw new IOException(
                    MessageFormat.format(JGitText.get().noPathAttributesFound, path));

            return result;
        }
    }

    /**
     * The default instance applies no filtering. setInstance replaces it for every caller of
     * getInstance.
     */
    private static StreamFactory instance = new StreamFactory();

    /**
     * Set the global instance of the stream factory.
     *
     * @param f
     *            the global instance to use.
     */
    public static void setInstance(StreamFactory f) {
        // f is stored as given with no null check; getInstance returns whatever was last set.
        instance = f;
    }

    /** @return the global instance of the stream factory. */
    public static StreamFactory getInstance() {
        return instance;
    }

    /**
     * Determine if filtered streams are enabled.
     *
     * @return false in this implementation.
     */
    public boolean isEnabled() {
        return false;
    }

    /**
     * Wrap a stream of known length.
     *
     * @param ctx
     *            request state.
     * @param stream
     *            the stream to wrap.
     * @param length
     *            the length of the stream.
     * @param attribute
     *            the attribute of the path.
     * @return the wrapped stream.
     * @throws IOException
     *             the stream cannot be wrapped.
     */
    public LimitedInputStream wrapStream(Repository ctx, InputStream stream,
            long length, Attribute attribute) throws IOException {
        // ctx and attribute are not used. length is only reported through getLimit, never
        // enforced.
        return new LimitedInputStream(stream, length);
    }

    @Nullable
    public PrePushHook createFilterWithOutputs(final Repository ctx, final PrintStream output, final PrintStream error) {
        // The error stream is ignored. The result is whatever createFilter returns, which is null
        // in this class.
        return createFilter(ctx, output);
    }

    /**
     * Apply attributes.
     *
     * @param ctx
     *            request state.
     * @param loader
     *            the object loader.
     * @param attribute
     *            the attribute of the path.
     * @return the input {@code loader}.
     * @throws IOException
     *             the attributes could not be applied.
     */
    public ObjectLoader applyAttributes(Repository ctx,
                                        ObjectLoader loader, Attribute attribute) throws IOException {
        return loader;
    }

    /**
     * Get a preparer.
     *
     * @return null in this implementation.
     */
    @Nullable
    public Preparer getPreparer() {
        return null;
    }

    /**
     * Create a new filter command for a single stream.
     *
     * @param ctx
     *            request state.
     * @param output
     *            stream to receive output of the filter.
     * @return null in this implementation.
     */
    @Nullable
    public PrePushHook createFilter(Repository ctx, PrintStream output) {
        return null;
    }

    /**
     * Test if an external filter is required.
     *
     * @param ctx
     *            request state.
     * @return false in this implementation.
     */
    public boolean requiresFilter(Repository ctx) {
        return false;
    }

}
