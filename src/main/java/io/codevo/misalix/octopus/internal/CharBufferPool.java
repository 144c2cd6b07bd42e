package io.codevo.misalix.octopus.internal;

public class CharBufferPool {

    public static final ThreadLocal < char[] > buffers = new ThreadLocal < char[] > ();

    /**
     * Each thread keeps one buffer, grown when too small and never shrunk. The result may be
     * longer than size and still hold data from earlier use.
     */
    public static char[] getBuffer(int size) {
        char[] buffer = buffers.get();
        if (buffer == null || buffer.length < size) {
            buffer = new char[size];
            buffers.set(buffer);
        }
        return buffer;
    }
}
