/*
 * Holds one discounted product's display data, with every field nullable, as a UIModel.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountedProduct(
    val id: String?,
    val masterProductId: Int?,
    val imageURLs: List<String>?,
    val shortName: String?,
    val struckPriceText: String?,
    val priceText: String?,
    val amountText: String?,
    val shelfId: String?
) : UIModel, Parcelable
