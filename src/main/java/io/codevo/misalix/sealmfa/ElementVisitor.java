/*
 * Callback interface with a single visit method that takes a KeyInfo2.
 */
package io.codevo.misalix.sealmfa;

public interface ElementVisitor {
    void visit(KeyInfo2 keyInfo);

}
