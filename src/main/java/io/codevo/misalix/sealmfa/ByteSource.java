/*
 * Forward-only byte source: peek looks at the next byte, and next consumes it.
 */
package io.codevo.misalix.sealmfa;

import java.util.NoSuchElementException;

public interface ByteSource {

    int peek() throws NoSuchElementException;

    boolean hasNext();

    int next() throws NoSuchElementException;

}
