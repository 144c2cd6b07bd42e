package com.dorvano.analytics.constants

/**
 * What the user was doing on a payment screen, sent as the value of the action param.
 */
enum class PaymentUserActions(val value: String) {
    ACTION_CANCELLED("cancelled"),
    ACTION_CARD_ADD("card_add"),
    ACTION_CARD_ADDING("card_adding"),
    ACTION_CARD_CHANGING("card_changing"),
    ACTION_CARD_DELETE("card_delete"),
    ACTION_CARD_UPDATING("card_updating"),
    ACTION_CHECKOUT("checkout"),
    ACTION_TIP_CHECKOUT("tip_checkout")
}
