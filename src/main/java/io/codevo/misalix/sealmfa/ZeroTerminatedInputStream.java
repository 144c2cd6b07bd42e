/*
 * Reads a stream that ends at two zero bytes, holding two bytes of lookahead so each byte is
 * returned two source bytes late. The constructor primes that window. checkTerminated ends the
 * stream once both pending bytes are zero while checking is on. Turning checking off lets bulk
 * reads copy without scanning.
 */
package io.codevo.misalix.sealmfa;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class ZeroTerminatedInputStream extends FilterInput {

    public boolean terminated = false;
    public boolean checkTerminator = true;

    public int pendingFirst;
    public int pendingSecond;

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (checkTerminator || len < 3) {
            return super.read(b, off, len);
        }
        if (terminated) {
            return -1;
        }
        // The pending pair goes first, and the next two source bytes then refill the window. With
        // pending 5,7 and source 1,2,3,4, a read of len 4 yields 5,7,1,2 and leaves 3,4 pending.
        int r = source.read(b, off + 2, len - 2);
        if (r < 0) throw new EOFException();
        b[off] = (byte) pendingFirst;
        b[off + 1] = (byte) pendingSecond;
        pendingFirst = source.read();
        pendingSecond = source.read();
        if (pendingSecond < 0) throw new EOFException();
        return r + 2;
    }

    @Override
    public int read() throws IOException {
        // The check runs before reading. From source 5,7,0,0 the calls return 5, then 7, then -1.
        if (checkTerminated()) {
            return -1;
        }
        int r = source.read();
        // A source that ends before the terminator is an error, not a normal end.
        if (r < 0) throw new EOFException();
        int token = pendingFirst;
        pendingFirst = pendingSecond;
        pendingSecond = r;
        return token;
    }

    public ZeroTerminatedInputStream(InputStream str, int limit) throws IOException {
        super(str, limit);
        pendingFirst = str.read();
        pendingSecond = str.read();
        if (pendingSecond < 0) throw new EOFException();
        checkTerminated();
    }

    public void setCheckTerminator(boolean checkTerminator) {
        this.checkTerminator = checkTerminator;
        checkTerminated();
    }

    /** Marks the stream as ended once two zero bytes are pending. */
    public final boolean checkTerminated() {
        if (!terminated && checkTerminator && pendingFirst == 0 && pendingSecond == 0) {
            terminated = true;
            setEndReached(true);
        }
        return terminated;
    }
}
