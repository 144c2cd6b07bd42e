/*
 * A titled price-summary amount with optional PriceSummaryText sub-rows; subList and isExpanded
 * stay mutable after construction.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a header built with no arguments starts collapsed.
 */
@Parcelize
data class PriceSummaryHeader(
    val priceSummaryTitle: String? = null,
    val priceSummaryAmount: String? = null,
    val priceSummaryKey: String? = null,
    var subList: List<PriceSummaryText>? = null,
    var isExpanded: Boolean = false
) : Parcelable
