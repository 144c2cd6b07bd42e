/*
 * Single-method callback passing a tapped promo's possibly null id.
 */
package com.dorvano.food.feature.promotion.ui

fun interface PromoDeepLinkListener {
    fun onDeepLinkClicked(promoId: String?)
}
