package com.dorvano.market.feature.home.abtest.readybasket.redirection

/**
 * Page opened after ready basket items are added; value is the code the A/B tool returns.
 */
enum class ReadyBasketRedirectionType(val value: Int) {
    READY_BASKET_REDIRECT_MAIN_PAGE(0),
    READY_BASKET_REDIRECT_BASKET(1);

    companion object {
        /**
         * An unknown code stays on the main page.
         */
        fun fromValue(value: Int): ReadyBasketRedirectionType =
            entries.firstOrNull { it.value == value } ?: READY_BASKET_REDIRECT_MAIN_PAGE
    }
}
