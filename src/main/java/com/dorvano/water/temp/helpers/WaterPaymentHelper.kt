package com.dorvano.water.temp.helpers

import com.dorvano.core.domain.model.business.PaymentOptionBO

/**
 * Water payment types: PaymentType is the type of a payment option row (PaymentOptionBO.type),
 * PaymentMethod the last chosen method stored under "last_selected_payment_method".
 */
object WaterPaymentHelper {

    enum class PaymentType(val type: Int) {
        CREDIT_CARD(0),
        BKM(1),
        ADD_CARD_BUTTON(-1),
        ADD_BKM_BUTTON(2),
        SECTION(-3),
        DOOR_CASH(3),
        DOOR_CREDIT_CARD(4);

        companion object {
            fun fromType(type: Int?): PaymentType? = entries.firstOrNull { it.type == type }
        }
    }

    /**
     * Door-step methods carry the same type as their option rows, so a door option is found by
     * the method's type.
     */
    enum class PaymentMethod(val type: Int) {
        UNAVAILABLE(-1),
        ONLINE(1),
        BKM(2),
        DOOR_CASH(3),
        DOOR_CREDIT_CARD(4);

        companion object {
            fun fromType(type: Int?): PaymentMethod = entries.firstOrNull { it.type == type } ?: UNAVAILABLE
        }
    }

    /**
     * Saved cards are the same when their card ids match, every other option when the types match.
     */
    fun areItemsSame(oldItem: PaymentOptionBO, newItem: PaymentOptionBO): Boolean {
        if (oldItem.type != newItem.type) return false
        return if (PaymentType.fromType(oldItem.type) == PaymentType.CREDIT_CARD) {
            oldItem.cardId == newItem.cardId
        } else {
            true
        }
    }

    fun compareTwoPaymentOptions(first: PaymentOptionBO?, second: PaymentOptionBO?): Boolean {
        if (first == null || second == null) return first == second
        return areItemsSame(first, second)
    }
}
