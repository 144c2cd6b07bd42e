/*
 * One promo summary row as ready-to-show strings; Parcelize generates its Parcelable code.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoApplyPromoSummaryItemModel(
    val title: String,
    val amount: String,
    val type: AutoApplyPromoSummaryType
): Parcelable
