/*
 * Mutable record describing a slice of byte data: a main buffer, start and end offsets, size and
 * length counters, and a second extra buffer. Every field is public and also has a getter and a
 * setter. The constructor stores its arguments as given, with no check that the offsets are
 * ordered or fit the buffer.
 */
package io.codevo.misalix.octopus.internal;

import java.nio.ByteBuffer;

public class ByteChunk {

    public ByteBuffer buffer;
    public long startOffset;
    public long endOffset;
    public long size;
    public long length;
    public ByteBuffer extra;

    /**
     * Keeps the given buffer references rather than copies, so a later change to either buffer by
     * the caller is visible through this object.
     */
    public ByteChunk(ByteBuffer buffer, long startOffset, long endOffset, long size, long length, ByteBuffer extra) {
        this.buffer = buffer;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.size = size;
        this.length = length;
        this.extra = extra;
    }

    public long getSize() {
        return size;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public ByteBuffer getExtra() {
        return extra;
    }

    public long getLength() {
        return length;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }

    public void setExtra(ByteBuffer extra) {
        this.extra = extra;
    }
}
