/*
 * Carries nullable text and value strings for a minimum basket size as a parcelable UI model that
 * code shrinking keeps.
 */
package com.dorvano.getirartisan.ui.customview.shopview.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShopItemMinBasketSizeUIModel(
    val text: String?,
    val value: String?,
) : UIModel, Parcelable
