/*
 * Maps integer codes 0 to 3 onto lottery kinds.
 */
package com.dorvano.core.api.model

enum class LotteryType private constructor(var type: Int) {
    TYPE_NONE(0), TYPE_QR(1), TYPE_DISCOUNT(2), TYPE_OTHER_DISCOUNT(3);

    companion object {
        @JvmStatic
        fun getFromType(value: Int): LotteryType {
            // Scans every constant in order; for example, 2 returns TYPE_DISCOUNT, while 7 matches
            // none and falls through to TYPE_NONE.
            for (lotteryType in values()) if (lotteryType.type == value) return lotteryType
            return TYPE_NONE
        }
    }
}
