/*
 * Holds the display data for one shop entry (image, name, rating, closed state, badges and one
 * discounted product) as a data class that can travel in a Parcel and be passed wherever a UIModel
 * is expected.
 */
package com.dorvano.getirartisan.ui.customview.shopview.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking tools from removing or renaming this class, and Parcelize builds the Parcel
 * code from the constructor properties. When omitted, isClosed, isGifting and isRetail default to
 * false and isFavorite to null. Every property except badges can be reassigned.
 */
@Keep
@Parcelize
data class ShopItemUIModel(
    var shopId: String?,
    var imageURL: String?,//shops image url
    var overlayColor: String?,//shops overlayColor
    var name: String?,//shops name
    var deliveryOptions: List<ShopItemDeliveryOptionUIModel>?,// shops delivery options
    var ratingPoint: Double?,
    var ratingCount: String?,
    var isClosed: Boolean = false,
    var closedText: String?,
    var badgeText: String?,
    var badgeTextColor: String?,
    var badgeBgColor: String?,// badge background color
    var isFavorite: Boolean? = null,
    var discountedProductId: String?,
    var discountedMasterProductId: Int?,
    var discountedProductCount: Int?,
    var discountedProductShortName: String?,
    var discountedProductImageUrl: String?,
    var discountedProductPrice: String?,
    var discountedProductAmountText: String?,
    var discountedProductStructPrice: String?,
    var discountedProductShelfId: String?,
    var isGifting: Boolean = false,
    var isRetail: Boolean = false,
    val badges: List<BadgeUIModel>?
) : UIModel, Parcelable
