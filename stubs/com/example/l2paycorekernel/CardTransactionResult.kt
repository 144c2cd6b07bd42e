// Stand-in for the l2paycorekernel contactless payment kernel (private, in no registry): only the members this app calls.
package com.example.l2paycorekernel

/** Filled by TapPassID.start with the card's TLV-encoded data; empty until a card is read. */
class CardTransactionResult {
    var data: ByteArray = ByteArray(0)
}
