/*
 * Callback that receives one ASN1Item per handle call and returns nothing.
 */
package io.codevo.misalix.sealmfa;

public interface ItemHandler {
   void handle(ASN1Item item);
}
