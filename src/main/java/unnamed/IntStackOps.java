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

    void orWord(int word, int orValue);

    void andWord(int word, int andValue);

    void orTop(int orValue);

    void andTop(int andValue);

    void setWord(int word, int value);

    int getWord(int word);

    void negateWord(int word);

    void push(int word);

    void pushNegated(IntStackOps other, int otherOffset, int otherSize);

    void pushFrom(IntStackOps other, int otherOffset, int otherSize);

    void ensureCapacity(int capacity);

    IntStackOps copy() throws CloneNotSupportedException;
}
