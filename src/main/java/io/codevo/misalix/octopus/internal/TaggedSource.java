/*
 * Pairs a string tag with a parser that yields results of type T.
 */
package io.codevo.misalix.octopus.internal;

public interface TaggedSource<T> {
    String getTag();

    ResultParser<T> getSource();
}
