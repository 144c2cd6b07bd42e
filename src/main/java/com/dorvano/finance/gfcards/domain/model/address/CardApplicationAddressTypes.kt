/*
 * Lists the address flows that a card application can run in.
 */
package com.dorvano.finance.gfcards.domain.model.address

enum class CardApplicationAddressTypes {
    CREDIT_CARD_APPLICATION,
    DEBIT_CARD_APPLICATION,
    COMMON_UPDATE_ADDRESS;
}
