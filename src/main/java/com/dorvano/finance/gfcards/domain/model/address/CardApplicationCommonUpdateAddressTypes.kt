/*
 * Lists the card actions that a common address update can serve.
 */
package com.dorvano.finance.gfcards.domain.model.address

enum class CardApplicationCommonUpdateAddressTypes {
    LOST_STOLEN,
    RENEW,
    ORDER;
}
