/*
 * Declares a stack of int words reached both at its top and at any index. push, pop, top, setTop,
 * orTop and andTop work at the top; the word methods take a position. pushFrom and pushNegated
 * take a run of another stack by offset and size.
 */
package unnamed;

/**
 * A stack of 32-bit words that can also be read and changed at any index (IntBufferStack).
 */
public interface IntStackOps {
    int size();

    void setTop(int word);

    int top();

    void clear();

    void pop();

    void duplicate(int offset, int length);

    void removeRange(int offset, int length);

    void swap(IntStackOps other);

    void close();

    void orWord(int position, int orValue);

    void andWord(int position, int andValue);

    void orTop(int orValue);

    void andTop(int andValue);

    void setWord(int position, int value);

    int getWord(int position);

    void negateWord(int position);

    void push(int word);

    void pushNegated(IntStackOps other, int otherOffset, int otherSize);

    void pushFrom(IntStackOps other, int otherOffset, int otherSize);

    void ensureCapacity(int capacity);

    IntStackOps copy() throws CloneNotSupportedException;
}
