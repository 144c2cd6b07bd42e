/*
 * Parcelable display data for one discounted product, plus the total discounted-product count. The
 * view uses that count to decide whether it shows at all and what its "+N" badge reads.
 */
package com.dorvano.getirartisan.ui.customview.shopview.shopdiscountedproduct

import android.os.Parcelable

import androidx.annotation.Keep

import com.dorvano.commonlibrary.domain.model.UIModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShopItemDiscountedProductModel(
    val discountedProductCount: Int?,
    val id: String?,
    val masterProductId: Int?,
    val imageURL: String?,
    val shortName: String?,
    val struckPriceText: String?,
    val priceText: String?,
    val amountText: String?,
    val isRetail: Boolean,
) : UIModel, Parcelable
