/*
 * One line of a promotion summary; its amount is a String, unlike the summary's Double totals.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionSummaryItemBO(
    val type: String? = null,
    val title: String? = null,
    val amount: String? = null,
) : Parcelable
