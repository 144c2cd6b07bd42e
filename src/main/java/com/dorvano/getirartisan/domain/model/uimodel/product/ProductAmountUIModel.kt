/*
 * Mutable, parcelable amount option for a product; every property has a default, so an empty
 * instance can be built and filled field by field, with price 0.0 and count 0 until set.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAmountUIModel(
    var id: String? = null,
    var amountText: String? = null,
    var price: Double = 0.0,
    var priceText: String? = null,
    var amount: Double? = null,
    var count: Int = 0,
    var artisanOrderProductId: String? = null
) : UIModel, Parcelable
