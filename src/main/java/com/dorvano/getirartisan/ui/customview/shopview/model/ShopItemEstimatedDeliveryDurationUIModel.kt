/*
 * Holds the nullable title, text and value strings for an estimated delivery duration as a
 * parcelable UI model.
 */
package com.dorvano.getirartisan.ui.customview.shopview.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShopItemEstimatedDeliveryDurationUIModel(
    val title: String?,
    val text: String?,
    val value: String?,
) : UIModel, Parcelable
