/*
 * Int stack over a fixed IntBuffer, using only absolute get and put, so the buffer's position is
 * left alone. size counts slot 0, so the top is at size - 1 and an empty stack has size 1. The
 * buffer never grows: ensureCapacity only throws when asked for more than its capacity, and
 * writing past the end makes IntBuffer throw. pop and removeRange zero the slots they free.
 */
package unnamed;

import java.nio.IntBuffer;

public final class IntBufferStack implements IntStackOps, Cloneable {
  private IntBuffer buffer;
  private int size;

  /**
   * @param buffer the backing buffer; this stack may update it.
   */
  public IntBufferStack(IntBuffer buffer) {
    this.buffer = buffer;
    this.size = 1; // slot 0 is reserved
  }

  public IntBufferStack(IntBuffer buffer, int size) {
    this.buffer = buffer;
    this.size = size;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public void setTop(int word) {
    setWord(size - 1, word);
  }

  @Override
  public int top() {
    return getWord(size - 1);
  }

  @Override
  public void clear() {
    // Keep only slot 0, zeroed
    size = 1;
    setWord(0, 0);
  }

  @Override
  public void pop() {
    setWord(--size, 0);
  }

  @Override
  public void duplicate(int offset, int length) {
    // Inserts a copy of the words from offset onward, shifted up by length. It reads from the top
    // down so no source word is overwritten first. For example, a b c d e with offset 2 and length
    // 2 gives a b c d c d e, size 7.
    for (int i = size - offset - 1; i >= 0; i--) {
      setWord(offset + length + i, getWord(offset + i));
    }
    size += length;
  }

  @Override
  public void removeRange(int offset, int length) {
    // Shifts the words above the range down over it, then pops length times so the freed top slots
    // are zeroed. For example, a b c d e with offset 1 and length 2 gives a d e.
    for (int i = 0; i < size - offset - length; i++) {
      setWord(offset + i, getWord(offset + length + i));
    }
    for (int i = 0; i < length; i++) {
      pop();
    }
  }

  @Override
  public void swap(IntStackOps otherStack) {
    // Two buffer stacks exchange buffer and size directly; any other kind is asked to do the swap
    // with this stack.
    if (otherStack instanceof IntBufferStack) {
      IntBufferStack other = (IntBufferStack) otherStack;
      IntBuffer tmpBuffer = buffer;
      int tmpSize = size;
      size = other.size;
      buffer = other.buffer;
      other.size = tmpSize;
      other.buffer = tmpBuffer;
    }
    else {
      otherStack.swap(this);
    }
  }

  @Override
  public void close() {}

  @Override
  public void orWord(int position, int orValue) {
    setWord(position, orValue | getWord(position));
  }

  @Override
  public void andWord(int position, int andValue) {
    setWord(position, andValue & getWord(position));
  }

  @Override
  public void orTop(int orValue) {
    orWord(size - 1, orValue);
  }

  @Override
  public void andTop(int andValue) {
    andWord(size - 1, andValue);
  }

  @Override
  public void setWord(int position, int value) {
    buffer.put(position, value);
  }

  @Override
  public int getWord(int position) {
    return buffer.get(position);
  }

  @Override
  public void negateWord(int position) {
    setWord(position, ~getWord(position));
  }

  @Override
  public void push(int word) {
    setWord(size++, word);
  }

  @Override
  public void pushNegated(IntStackOps other, int otherOffset, int otherSize) {
    // Pushes the bitwise complement of each word read from other.
    for (int i = 0; i < otherSize; i++)
      push(~other.getWord(i + otherOffset));
  }

  @Override
  public void pushFrom(IntStackOps other, int otherOffset, int otherSize) {
    for (int i = 0; i < otherSize; i++)
      push(other.getWord(i + otherOffset));
  }

  @Override
  public void ensureCapacity(int capacity) {
    if (capacity > buffer.capacity())
      throw new RuntimeException(
        "Cannot increase buffer capacity. Current capacity: " + buffer.capacity() + ". New capacity: " + capacity);
  }

  @Override
  public IntBufferStack copy() throws CloneNotSupportedException {
    return new IntBufferStack(buffer, size);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return copy();
  }
}
