/*
 * Carries a promotion summary's optional price totals, item lines and info text, each defaulting
 * to null.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionSummaryBO(
    val totalOriginalPrice: Double? =null,
    val totalPrice: Double? =null,
    val totalDiscountAmount: Double? = null,
    val items: List<PromotionSummaryItemBO>? = null,
    val infoText: String? = null,
) : Parcelable
