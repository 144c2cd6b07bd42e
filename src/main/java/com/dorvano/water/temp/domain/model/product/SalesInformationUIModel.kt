/*
 * Immutable holder for a product's price and crossed-out price, each kept as both a number and a
 * display text, with brand and product ids; every field may be null.
 */
package com.dorvano.water.temp.domain.model.product

import com.dorvano.commonlibrary.domain.model.UIModel

data class SalesInformationUIModel(
    val brandId: String?,
    val crossedOutPrice: Double?,
    val crossedOutPriceText: String?,
    val price: Double?,
    val priceText: String?,
    val productId: String?
) : UIModel
