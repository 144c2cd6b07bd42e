/*
 * Both read methods share two pieces of state: currentStream, the stream of the object now being
 * drained, and notStarted, which is true until the first object is fetched. The first read pulls
 * an object from the parser through nextStream and opens its stream. When that stream reports end,
 * the next object's stream takes its place. Once the parser returns null, currentStream becomes
 * null while notStarted is already false, so every later read returns -1. Because the two read
 * methods use the same fields, calls to them can be mixed freely.
 */
package io.codevo.misalix.sealmfa;

import java.io.IOException;
import java.io.InputStream;

/**
 * Presents the octet streams of the objects delivered by a stream parser, one after
 * another, as a single input stream.
 */
public class ConcatenatedInputStream extends InputStream
{
    public ConcatenatedInputStream(ASN1StreamParser objIn)
    {
        this.source = objIn;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException
    {
        if (currentStream == null)
        {
            // notStarted tells a first read apart from an exhausted stream; if the parser is empty
            // on the first call, notStarted stays true, so the next read asks the parser again.
            if (notStarted)
            {
                AsnStreamObject obj = nextStream();
                if (obj == null)
                {
                    return -1;
                }

                notStarted = false;
                currentStream = obj.openStream();
            }
            else
            {
                return -1;
            }
        }

        int totalRead = 0;

        for (;;)
        {
            // Each pass fills only the unread tail of the caller's range, so short reads from one
            // object are topped up from the next. With len 0 the first read returns 0, which
            // equals len, so the method returns 0.
            int numRead = currentStream.read(b, off + totalRead, len - totalRead);

            if (numRead >= 0)
            {
                if ((totalRead += numRead) == len)
                {
                    return totalRead;
                }
            }
            else
            {
                AsnStreamObject obj = nextStream();
                if (obj == null)
                {
                    currentStream = null;
                    // A partial fill is returned as a count, and -1 only when nothing was read.
                    // Example: len 10, one object gives 4 bytes and the parser then returns null,
                    // so the method returns 4 and the next call returns -1.
                    return totalRead < 1 ? -1 : totalRead;
                }

                currentStream = obj.openStream();
            }
        }
    }

    @Override
    public int read() throws IOException
    {
        if (currentStream == null)
        {
            if (notStarted)
            {
                AsnStreamObject obj = nextStream();

                if (obj == null)
                {
                    return -1;
                }

                notStarted = false;
                currentStream = obj.openStream();
            }
            else
            {
                return -1;
            }
        }

        for (;;)
        {
            int ch = currentStream.read();

            if (ch >= 0)
            {
                return ch;
            }

            AsnStreamObject obj = nextStream();
            if (obj == null)
            {
                currentStream = null;
                return -1;
            }

            currentStream = obj.openStream();
        }
    }

    /**
     * Any parsed object that is not an AsnStreamObject aborts reading with an IOException that
     * names its class.
     */
    public final AsnStreamObject nextStream() throws IOException
    {
        ASN1Encodable2 obj = source.readObject();
        if (obj == null)
        {
            return null;
        }

        if (obj instanceof AsnStreamObject)
        {
            return (AsnStreamObject)obj;
        }

        throw new IOException("unknown object encountered: " + obj.getClass());
    }

    public InputStream currentStream;
    public boolean notStarted = true;
    public final ASN1StreamParser source;
}
