/*
 * Wraps a single nullable text string for a scheduled time as a parcelable UI model.
 */
package com.dorvano.getirartisan.ui.customview.shopview.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShopItemScheduledTimeUIModel(
    val text: String?,
) : UIModel, Parcelable
