/*
 * Holds a delivery fee's text and a nullable strike flag.
 */
package com.dorvano.getirartisan.ui.customview.shopview.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so it can travel in a Bundle.
 */
@Parcelize
@Keep
data class ShopItemDeliveryFeeUIModel(
    val text: String?,
    val isStruck: Boolean?
) : UIModel, Parcelable
