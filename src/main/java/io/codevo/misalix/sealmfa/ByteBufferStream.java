/*
 * Exposes a ByteBuffer as a ByteStream that can move both ways by moving the buffer's own
 * position, so any other user of the same buffer shares this cursor. The position at construction
 * becomes a floor: the backward methods never go below it, and getPosition counts from it. Bytes
 * come back as unsigned values from 0 to 255.
 */
package io.codevo.misalix.sealmfa;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.NoSuchElementException;

public final class ByteBufferStream extends ByteStream {

    public final ByteBuffer buffer;
    public final int start;

    public ByteBufferStream(ByteBuffer b) {
        buffer = b;
        // Example: with the buffer at position 4, start is 4, and after two next calls getPosition
        // returns 6 - 4 = 2.
        start = b.position();
    }

    @Override
    public int peek() throws NoSuchElementException {
        if (buffer.hasRemaining()) {
            return buffer.get(buffer.position()) & 0xFF;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public int previous() throws NoSuchElementException {
        if (hasPrevious()) {
            ((Buffer) buffer).position(buffer.position() - 1);
            // Peeking after the step back returns the byte just passed over, so a following next
            // returns it again.
            return peek();
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public long getPosition() {
        return buffer.position() - start;
    }

    @Override
    public int peekPrevious() throws NoSuchElementException {
        if (hasPrevious()) {
            return buffer.get(buffer.position() - 1) & 0xFF;
        }
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasPrevious() {
        return buffer.position() > start;
    }

    @Override
    public boolean hasNext() {
        return buffer.hasRemaining();
    }

    @Override
    public int next() throws NoSuchElementException {
        if (!buffer.hasRemaining()) {
            throw new NoSuchElementException();
        }
        return buffer.get() & 0xFF;
    }
}
