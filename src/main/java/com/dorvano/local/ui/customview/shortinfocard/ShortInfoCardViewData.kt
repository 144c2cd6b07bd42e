/*
 * Holds the icon resource, type, texts and CardStyle for a ShortInfoCardView; the style defaults
 * to PRIMARY.
 */
package com.dorvano.local.ui.customview.shortinfocard

import androidx.annotation.DrawableRes

data class ShortInfoCardViewData(
    @DrawableRes val icon: Int? = null,
    val type: String? = null,
    val title: String? = null,
    val desc: String? = null,
    val style: ShortInfoCardView.CardStyle = ShortInfoCardView.CardStyle.PRIMARY
)
