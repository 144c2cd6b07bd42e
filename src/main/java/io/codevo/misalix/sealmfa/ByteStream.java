package io.codevo.misalix.sealmfa;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Arrays;
import java.util.NoSuchElementException;

import javax.crypto.Mac;

/**
 * Two-way byte cursor. Subclasses supply stepping and position; every helper here reads through
 * hasNext and next, so each one consumes the stream.
 */
public abstract class ByteStream implements DeviceRegistrationTask, ByteReader {

    /** Size of the buffer used in copying operations */
    public static final int BUFFER_SIZE = 8192;
    /**
     * One 8192-byte scratch array per thread, shared by all the chunked update and verify helpers.
     * Nesting two of them on one thread would overwrite the array.
     */
    public static final ThreadLocal<byte[]> BUFFER = new ThreadLocal<byte[]>() {
        @Override
        public byte[] initialValue() {
            return new byte[BUFFER_SIZE];
        }
    };

    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * A single shared instance holding no bytes, returned by the factories for empty or invalid
     * input.
     */
    public static final ByteStream EMPTY = new ByteArrayCursor(0, EMPTY_BYTES, 0);

    @Override
    public abstract int peek() throws NoSuchElementException;

    @Override
    public abstract boolean hasNext();

    @Override
    public abstract int next() throws NoSuchElementException;

    /**
     * Retrieve a sequence of bytes from a byte array according to a list of indices.
     */
    public static ByteStream indexed(byte[] buf, int[] idx) {
        return indexed(buf, 0, buf.length, idx);
    }

    /**
     * Retrieve a sequence of bytes from a byte array according to a list of indices.
     */
    public static ByteStream indexed(byte[] buf, int start, int len, int[] idx) {
        // A zero or negative length gives EMPTY without looking at buf or idx.
        if (len <= 0) {
            return EMPTY;
        }
        return new IndexedByteStream(len, buf, start, idx);
    }

    @Override
    public abstract int peekPrevious() throws NoSuchElementException;

    @Override
    public abstract boolean hasPrevious();

    @Override
    public abstract int previous() throws NoSuchElementException;

    @Override
    public abstract long getPosition();

    public final ByteStream filter(int... byteValues) {
        // A null or empty value list, or an already exhausted stream, gives EMPTY instead of a
        // filter.
        if (byteValues == null || byteValues.length == 0 || !hasNext()) {
            return EMPTY;
        }
        for (int c : byteValues) {
            // Values must fit 0..255, the range next returns; any value outside it gives EMPTY.
            if (c < 0 || c > 0xFF) {
                return EMPTY;
            }
        }
        return new FilteredByteStream(this, byteValues);
    }

    public ByteArrayOutputStream writeRemainingTo(ByteArrayOutputStream os) {
        while (hasNext()) {
            os.write(next());
        }
        return os;
    }

    public static ByteStream concat(ByteStream... seqs) {
        // No streams gives EMPTY. A single stream is returned as is, not wrapped.
        if (seqs.length == 0) {
            return EMPTY;
        }
        if (seqs.length == 1) {
            return seqs[0];
        }
        return new ConcatIterator(seqs);
    }

    public final boolean contentEquals(ByteStream other) {
        if (other == null) {
            return false;
        }
        // Both streams are consumed up to the first mismatch or the end. If either runs out before
        // the other, the result is false.
        while (this.hasNext()) {
            if (!other.hasNext()) {
                return false;
            }
            if (this.next() != other.next()) {
                return false;
            }
        }
        return !other.hasNext();
    }

    public static ByteStream wrap(byte... data) {
        return wrap(data, 0, data.length);
    }

    /**
     * Return a cursor over a sequence of bytes.
     *
     * @param data The backing bytes.
     */
    public static ByteStream wrap(byte[] data, int start, int length) {
        // A length of zero or less gives EMPTY; data and start are not checked here.
        if (length <= 0) {
            return EMPTY;
        }
        return new ByteArrayCursor(length, data, start);
    }

    public static ByteStream fromBuffer(ByteBuffer b) {
        return new ByteBufferStream(b);
    }

    /**
     * Read up to {@code len} bytes from the stream of readable bytes.
     * If the number of remaining bytes is less then {@code len}, an
     * array sized to the number of bytes will be returned.
     *
     * @param len The maximum number of bytes to read.
     * @return A byte array.
     */
    public byte[] readUpTo(int len) {
        if (len == 0) {
            return EMPTY_BYTES;
        }
        byte[] buf = new byte[len];
        int got = readInto(buf);
        // When nothing is read, this returns the shared EMPTY_BYTES instead of a new array.
        if (got == 0) {
            return EMPTY_BYTES;
        }

        // The result is trimmed to the bytes actually read: with len 10 and 3 bytes left, it
        // returns a 3-byte array.
        if (got < buf.length) {
            buf = Arrays.copyOf(buf, got);
        }
        return buf;
    }

    public byte[] getRemainingBytes() {
        return writeRemainingTo(new ByteArrayOutputStream()).toByteArray();
    }

    public boolean verifyRemaining(Signature sig) throws SignatureException {
        // The stream is read in chunks of up to 8192 bytes until readInto returns 0.
        byte[] buf = BUFFER.get();
        int numBytes = readInto(buf);
        while (numBytes > 0) {
            sig.update(buf, 0, numBytes);
            numBytes = readInto(buf);
        }
        return sig.verify(EMPTY_BYTES);
    }

    public int readInt() throws NoSuchElementException {
        // Big-endian. Operands are evaluated left to right, so 0x01 0x02 0x03 0x04 gives
        // 0x01020304.
        return (next() << 24) | (next() << 16) | (next() << 8) | next();
    }

    public int readShortLE() throws NoSuchElementException {
        // Little-endian 16 bits: 0x34 0x12 gives 0x1234.
        return next() | (next() << 8);
    }

    /**
     * Each byte carries 7 bits, most significant group first, and a set high bit means more
     * follow. For example, 0x81 0x01 gives (1 << 7) | 1 = 129. Only the low 32 bits are kept.
     */
    public int readVarInt() throws NoSuchElementException {
        int b = next();
        int r = 0;
        while ((b & 0x80) != 0) {
            r = (r << 7) | (b & 0x7F);
            b = next();
        }
        // The last byte has its high bit clear, so all 8 of its bits are added.
        r = (r << 7) | b;
        return r;
    }

    public int readShortBE() throws NoSuchElementException {
        return (next() << 8) | next();
    }

    public int readIntLE() throws NoSuchElementException {
        // Little-endian 32 bits: 0x04 0x03 0x02 0x01 gives 0x01020304.
        return next() | (next() << 8) | (next() << 16) | (next() << 24);
    }

    public long readVarLong() throws NoSuchElementException {
        int b = next();
        long r = 0;
        while ((b & 0x80) != 0) {
            r = (r << 7) | (b & 0x7FL);
            b = next();
        }
        r = (r << 7) | b;
        return r;
    }

    public long readLong() throws NoSuchElementException {
        // Each byte is cast to long before shifting. An int shift by 32 or more would use the
        // distance mod 32 and put the byte in the wrong place.
        return ((long) next() << 56) | ((long) next() << 48) | ((long) next() << 40) | ((long) next() << 32)
                | ((long) next() << 24) | ((long) next() << 16) | ((long) next() << 8) | next();
    }

    public long readLongLE() throws NoSuchElementException {
        // The first byte is widened when ORed with the longs, and it is 0..255, so no sign bits
        // spread.
        return next() | ((long) next() << 8) | ((long) next() << 16) | ((long) next() << 24) | ((long) next() << 32)
                | ((long) next() << 40) | ((long) next() << 48) | ((long) next() << 56);
    }

    /**
     * Read {@code length} bytes from this reader. If the requested number of bytes could not be read
     * a runtime exception will be thrown.
     *
     * @param length The number of bytes to read.
     * @return A byte array with length {@code length}.
     * @throws NoSuchElementException If the length could not be read.
     */
    public byte[] readExactly(int length) throws NoSuchElementException {
        if (length == 0) {
            return EMPTY_BYTES;
        }
        byte[] b = new byte[length];
        // On a short read, the remaining bytes have already been consumed when the exception is
        // thrown.
        if (readInto(b) < length) {
            throw new NoSuchElementException();
        }
        return b;
    }

    public int readInto(byte[] b) {
        return read(b, 0, b.length);
    }

    /**
     * Read up to {@code len} bytes into {@code b} starting at offset {@code o}.
     *
     * @return The actual number of bytes read.
     */
    public int read(byte[] b, int o, int len) {
        // Stops at the first missing byte and returns how many were stored, which is 0 for an
        // exhausted stream.
        for (int i = 0; i < len; i++) {
            if (!hasNext()) {
                return i;
            }
            b[o + i] = (byte) next();
        }
        return len;
    }

    public final InputStream asInputStream() {
        return new ByteStreamInputStream(this);
    }

    /**
     * Consume the rest of this byte stream and create a new stream from the resulting message digest.
     *
     * @param md The message digest to use for digest creation.
     * @return A wrapper for a byte array containing the result of digest creation.
     */
    public ByteStream finishDigest(MessageDigest md) {
        // Consumes the rest of this stream. The result wraps only the digest bytes.
        updateDigest(md);
        final byte[] array = md.digest();
        return wrap(array, 0, array.length);
    }

    public ByteStream finishSignature(Signature sig) throws SignatureException {
        updateSignature(sig);
        final byte[] sign = sig.sign();
        return wrap(sign, 0, sign.length);
    }

    public void updateDigest(MessageDigest md) {
        byte[] buf = BUFFER.get();
        int numBytes = readInto(buf);
        while (numBytes > 0) {
            md.update(buf, 0, numBytes);
            numBytes = readInto(buf);
        }
    }

    public void updateSignature(Signature sig) throws SignatureException {
        byte[] buf = BUFFER.get();
        int numBytes = readInto(buf);
        while (numBytes > 0) {
            sig.update(buf, 0, numBytes);
            numBytes = readInto(buf);
        }
        sig.update(getRemainingBytes());
    }

    public ByteStream finishMac(Mac mac) {
        // The whole remainder is gathered into one array before doFinal, not fed in chunks.
        byte[] bytes = getRemainingBytes();
        bytes = mac.doFinal(bytes);
        return wrap(bytes, 0, bytes.length);
    }

    public void updateMac(Mac mac) {
        byte[] buf = BUFFER.get();
        int numBytes = readInto(buf);
        while (numBytes > 0) {
            mac.update(buf, 0, numBytes);
            numBytes = readInto(buf);
        }
    }

    /**
     * Wrap this byte stream in a {@link SelectedByteStream} using the given indices.
     *
     * @param indices The indices to select.
     * @return The wrapping byte stream.
     */
    public ByteStream select(int[] indices) {
        return new SelectedByteStream(this, indices);
    }

    /**
     * Wrap this byte stream in a {@link ByteMappingIterator} using the given bytes.
     *
     * @param map The byte map to apply.
     * @return The wrapping byte stream.
     */
    public ByteStream mapped(byte[] map) {
        return new ByteMappingIterator(this, map);
    }
}
