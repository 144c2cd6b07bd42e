/*
 * Bundles preformatted original and final totals, an info text and ordered rows, all parcelled as
 * one value.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoApplyPromoSummaryModel(
    val totalOriginPrice: String,
    val totalPrice: String,
    val infoText: String,
    val list: List<AutoApplyPromoSummaryItemModel>
): Parcelable
