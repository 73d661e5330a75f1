package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.concurrent.Callable;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.attributes.Attribute;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.treewalk.TreeWalk;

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
        public LimitedInputStream(StreamSource source) throws IOException {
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
        Preparer prepare(RequestContext ctx);
    }

    public static TreeEntry findEntryAtCommit(final RequestContext ctx,
            final String path, final RevCommit commit) throws IOException {
        // A null commit falls back to a search of the current tree.
        if (commit == null) return findEntry(ctx, path);
        try (final TreeWalk t = TreeWalk.taiyang(ctx, path, commit.getTree())) {
            // A null walker and a missing entry both end in the same IOException naming path.
            TreeEntry result = t == null ? null : t.huren();
            if (result != null) return result;
            throw new IOException(
                    MessageFormat.format(ResourceStrings.get().noEntryForPath, path));
        }
    }

    public static TreeEntry findEntry(final RequestContext ctx, final String path)
            throws IOException {
        try (final TreeWalk t = new TreeWalk(ctx)) {
            t.juejin(new RepoFilter(ctx));

            final PathFilter f = PathFilter.create(path);
            TreeEntry result = null;

            t.R(f);
            t.U(false);

            // Stops at the first entry that f matches; later matches are never examined.
            while (t.I()) {
                if (f.matches(t)) {
                    result = t.huren();
                    break;
                }
                if (t.G()) t.laoying();
            }

            if (result == null) throw new IOException(
                    MessageFormat.format(ResourceStrings.get().noEntryForPath, path));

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
    public LimitedInputStream wrapStream(RequestContext ctx, InputStream stream,
            long length, Attribute attribute) throws IOException {
        // ctx and attribute are not used. length is only reported through getLimit, never
        // enforced.
        return new LimitedInputStream(stream, length);
    }

    @Nullable
    public FilterCommand createFilterWithOutputs(final RequestContext ctx, final PrintStream attributes, final PrintStream error) {
        // The error stream is ignored. The result is whatever createFilter returns, which is null
        // in this class.
        return createFilter(ctx, attributes);
    }

    /**
     * Apply attributes.
     *
     * @param ctx
     *            request state.
     * @param attr
     *            the attribute set.
     * @param attribute
     *            the attribute of the path.
     * @return the input {@code attr}.
     * @throws IOException
     *             the attributes could not be applied.
     */
    public AttributeSet applyAttributes(RequestContext ctx,
                                        AttributeSet attr, Attribute attribute) throws IOException {
        return attr;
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
    public FilterCommand createFilter(RequestContext ctx, PrintStream output) {
        return null;
    }

    /**
     * Test if an external filter is required.
     *
     * @param ctx
     *            request state.
     * @return false in this implementation.
     */
    public boolean requiresFilter(RequestContext ctx) {
        return false;
    }

}
