/*
 * Parcelable reorder data: products has no default, so callers must always pass it, possibly null.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReorderBO(
    val totalAmount: Double? = 0.0,
    val totalAmountText: String? = null,
    val products: List<MarketProductBO>?
) : Parcelable
