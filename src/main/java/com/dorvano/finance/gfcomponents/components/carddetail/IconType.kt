/*
 * Enumerates four icon kinds for the card detail components.
 */
package com.dorvano.finance.gfcomponents.components.carddetail

enum class IconType {
    COPY,
    INTEREST_INFO,
    CARD_NUMBER_COPY,
    CARD_LIMIT_EDIT
}
