/*
 * Wraps another ByteStream and passes every value it yields through a byte lookup table. Cursor
 * movement and position all stay in the source; this class only translates the values it returns.
 */
package io.codevo.misalix.sealmfa;

import org.jetbrains.annotations.NotNull;

// Maps each value of the source stream through a byte lookup table
public final class ByteMappingIterator extends ByteStream {

    @NotNull
    public final ByteStream source;

    @NotNull
    public final byte[] table;


    public ByteMappingIterator(@NotNull ByteStream source, @NotNull byte[] table) {
        this.source = source;
        this.table = table;
    }

    @Override
    public int peek() throws java.util.NoSuchElementException {
        // The source value indexes the table, so it must lie within the table's bounds or an
        // ArrayIndexOutOfBoundsException is thrown. The & 255 turns a stored byte such as -1 into
        // 255, so results run from 0 to 255.
        return table[source.peek()] & 255;
    }

    @Override
    public int previous() throws java.util.NoSuchElementException {
        return table[source.previous()] & 255;
    }

    @Override
    public long position() {
        return source.position();
    }

    @Override
    public int current() throws java.util.NoSuchElementException {
        return table[source.current()] & 255;
    }

    @Override
    public boolean hasPrevious() {
        return source.hasPrevious();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public int next() throws java.util.NoSuchElementException {
        return table[source.next()] & 255;
    }
}
