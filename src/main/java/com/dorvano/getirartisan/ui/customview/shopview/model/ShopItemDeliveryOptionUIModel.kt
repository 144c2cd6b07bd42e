/*
 * Carries one delivery option's display state, nesting the delivery type, discount, minimum
 * basket, estimated duration, fee and scheduled-time models, each nullable, and is parcelable.
 */
package com.dorvano.getirartisan.ui.customview.shopview.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

/**
 * Only isEnabled has a default (true), so callers must pass every other field explicitly, even
 * when it is null.
 */
@Keep
@Parcelize
data class ShopItemDeliveryOptionUIModel(
    val type: Int?,
    val isSelected: Boolean?,
    val deliveryType: ShopItemDeliveryTypeUIModel?,
    val discountAmount: ShopItemDiscountAmountUIModel?,
    val minBasketSize: ShopItemMinBasketSizeUIModel?,
    val estimatedDeliveryDuration: ShopItemEstimatedDeliveryDurationUIModel?,
    val deliveryFee: ShopItemDeliveryFeeUIModel?,
    val scheduledTimeUIModel: ShopItemScheduledTimeUIModel?,
    val isEnabled: Boolean = true
) : UIModel, Parcelable
