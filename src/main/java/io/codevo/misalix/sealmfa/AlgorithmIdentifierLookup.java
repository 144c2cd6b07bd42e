/*
 * Resolves a string into an AlgorithmIdentifier through one lookup method.
 */
package io.codevo.misalix.sealmfa;

public interface AlgorithmIdentifierLookup {
    AlgorithmIdentifier lookup(String s);
}
