/*
 * Sums product prices into totals and formats them as price strings, returning empty text for
 * zero.
 */
package com.dorvano.market.feature.common.util

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.Currency
import java.text.DecimalFormat

private val priceFormat = DecimalFormat("###,##0.00")

fun calculateTotalPrice(productList: List<MarketProductBO>?): ProductTotalPrice {
    var totalAmount = 0.0
    var totalStruckAmount = 0.0
    productList?.run {
        var struckPrice: Double
        forEach {
            // A null struckPrice counts as the plain price, so prices 10 and 5 with struck prices
            // 12 and null give totals of 15 and 17.
            struckPrice = it.struckPrice ?: it.price
            totalAmount += it.price
            totalStruckAmount += struckPrice
        }
    }
    // When there is no discount, the struck total is zeroed, and formatPrice then turns it into
    // empty text.
    if (totalAmount == totalStruckAmount) totalStruckAmount = 0.0
    return ProductTotalPrice(totalAmount, totalStruckAmount)
}

fun getImageType(url: String) =
    if (url.endsWith(".gif", ignoreCase = true)) "GIF" else "Image"

fun Double.formatPrice() = if (this == 0.0) "" else priceFormat.format(this)

fun Double.formatPrice(currency: Currency?): String {
    val formattedPrice = this.formatPrice()
    // A zero price or a missing currency gives empty text, and an isPrefix of null puts the
    // currency after the price.
    return if (formattedPrice.isEmpty() || currency == null) ""
    else if (currency.isPrefix == true) "${currency.text}$formattedPrice"
    else "$formattedPrice${currency.text}"
}


fun buildPricePayload(products: List<MarketProductBO>?) =
    calculateTotalPrice(products).let {
        PricePayload(
            totalPrice = it.totalPrice.formatPrice(),
            struckPrice = it.totalStruckPrice.formatPrice()
        )
    }
