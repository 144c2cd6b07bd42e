package com.dorvano.market.feature.home.abtest.readybasket

/**
 * Where the home tab offers the ready basket, as chosen by the ready basket flow test.
 */
enum class HomeReadyBasketFlowType {
    READY_BASKET_DISABLED,
    READY_BASKET_CATEGORY_ENABLED,
    READY_BASKET_DYNAMIC_CARD_ENABLED
}
