/*
 * Holds a shop's rating and optional count text; rating formats the point to two decimals in the
 * default locale, so 4.5 gives 4.50.
 */
package com.dorvano.getirartisan.ui.customview.shopview.shoprateview

import androidx.annotation.Keep

@Keep
data class ShopRateModel(
    val ratingPoint: Double = 0.0,
    private var ratingCount: String? = null) {

    fun getRatingCount(): String = ratingCount ?: ""

    val rating: String
        get() = String.format(RATING_DECIMAL_FORMAT, ratingPoint)

    companion object {
        const val RATING_DECIMAL_FORMAT = "%.2f"
    }
}
