/*
 * Parcelable currency category that can be parsed from text matching an enum name.
 */
package com.dorvano.finance.fx.ui.model.exchange

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CurrencyType : Parcelable {
    TURKISH_CURRENCY,
    FOREIGN_CURRENCY,
    COMMODITY;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, unknown or lowercase text such as
         * "commodity" falls back to TURKISH_CURRENCY.
         */
        fun fromText(text: String?): CurrencyType = when (text) {
            "TURKISH_CURRENCY" -> TURKISH_CURRENCY
            "FOREIGN_CURRENCY" -> FOREIGN_CURRENCY
            "COMMODITY" -> COMMODITY
            else -> TURKISH_CURRENCY
        }
    }
}
