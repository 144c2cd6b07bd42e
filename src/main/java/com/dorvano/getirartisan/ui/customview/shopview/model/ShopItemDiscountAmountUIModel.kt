/*
 * Wraps a discount amount as one nullable String rather than a number, and is parcelable so it can
 * nest inside a delivery option.
 */
package com.dorvano.getirartisan.ui.customview.shopview.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShopItemDiscountAmountUIModel(
    val value: String?
) : UIModel, Parcelable
