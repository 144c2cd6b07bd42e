/*
 * Holds a badge's display values, all nullable: three icon URLs, text, several colors, a strike
 * flag, separate list colors and a discount-label flag.
 */
package com.dorvano.getirartisan.ui.customview.shopview.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a badge can be passed inside a Bundle.
 */
@Parcelize
@Keep
data class BadgeUIModel(
    val iconURL: String?,
    val iconURL2x: String?,
    val iconURL3x: String?,
    val color: String?,
    val textColor: String?,
    val text: String?,
    val bgColor: String?,
    val isStruck: Boolean?,
    val listBgColor: String?,
    val listTextColor: String?,
    val listBorderColor: String?,
    val isDiscountedProductLabel: Boolean?
) : UIModel, Parcelable
