/*
 * Wraps a byte array in a stream parser and exposes its top-level ASN.1 objects as an Enumeration.
 * It reads one object ahead, so hasMoreElements only has to check whether that buffered object is
 * null.
 */
package io.codevo.misalix.sealmfa;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumerates the ASN.1 objects read one by one from an encoding.
 */
public class AsnIterator implements Enumeration {
    public AsnInputStream parser;
    public Object nextObject;

    public AsnIterator(byte[] encoded) {
        parser = new AsnInputStream(new ByteArrayInputStream(encoded), encoded.length, true);
        // The first object is read at construction, so a parse error shows up in the constructor,
        // and a null result leaves the enumeration empty from the start.
        nextObject = readNextObject();
    }

    public final Object readNextObject() {
        try
        {
            return parser.readObject();
        }
        catch (IOException e)
        {
            // Enumeration methods cannot throw checked exceptions, so the IOException is rethrown
            // wrapped in an unchecked exception.
            throw new SealAsnException("malformed ASN.1: " + e, e);
        }
    }

    public boolean hasMoreElements() {
        return nextObject != null;
    }

    public Object nextElement() {
        Object obj = nextObject;
        if (obj == null) {
            throw new NoSuchElementException();
        }
        // The next object is read before the current one is returned, which keeps the lookahead
        // one object ahead; a parse failure here is thrown from this call even though obj itself
        // was read successfully.
        nextObject = readNextObject();
        return obj;
    }

}
