/*
 * Lists two requested-limit kinds; renaming a constant changes its name() string.
 */
package com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication

enum class RequestedLimitType {
    CUSTOM,
    MAXIMUM_CARD_LIMIT
}
