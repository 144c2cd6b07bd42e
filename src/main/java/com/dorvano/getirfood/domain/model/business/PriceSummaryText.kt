/*
 * One immutable price-summary row with a title, an amount, an optional icon string and a highlight
 * flag that defaults to off.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceSummaryText(
    val summaryTextTitle: String? = null,
    val summaryTextAmount: String? = null,
    val isHighlighted: Boolean = false,
    val icon:String? = null
) : Parcelable
