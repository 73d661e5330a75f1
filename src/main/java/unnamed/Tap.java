package unnamed;

/**
 * One input of a BaseEncoder that sits on literal words: its current literal block and the word
 * position where that block starts.
 */
public final class Tap {

    /** Reads the index-th literal word of the block, e.g. {@code rlw::getLiteralWordAt}. */
    public interface Source {
        int valueAt(int index);
    }

    public final Source source;
    private final int offset;

    public Tap(Source source, int offset) {
        this.source = source;
        this.offset = offset;
    }

    public int offset() {
        return offset;
    }
}
