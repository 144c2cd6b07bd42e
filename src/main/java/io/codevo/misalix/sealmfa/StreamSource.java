package io.codevo.misalix.sealmfa;

import java.io.OutputStream;

/**
 * Sink for written content, paired with the algorithm identifier that describes it.
 */
public interface StreamSource
{
    /**
     * Return a stream to write the content to.
     *
     * @return an OutputStream.
     */
    OutputStream openOutputStream();

    /**
     * Return algorithm identifier
     *
     * @return AlgorithmIdentifier
     */
    AlgorithmIdentifier getAlgorithm();

    /**
     * @return the resulting bytes
     */
    byte[] toByteArray();
}
