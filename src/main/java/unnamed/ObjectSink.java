package unnamed;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.lib.AnyObjectId;

/**
 * Callback for raw byte ranges and parsed object records. EMPTY ignores both and never rejects a
 * record.
 */
public interface ObjectSink {

  /**
   * This no-op sink accepts every record and drops all bytes. It can stand in where a sink is
   * required but its output is unused.
   */
  ObjectSink EMPTY = new ObjectSink() {

    @Override
    public void update(byte[] buf, int offset, int len) {
    }

    @Override
    public void accept(AnyObjectId record) {
    }
  };

  /** Receives a range of raw bytes. */
  void update(byte[] buf, int offset, int len);

  /** Receives an object record; may reject it as corrupt. */
  void accept(AnyObjectId rec) throws CorruptObjectException;
}
