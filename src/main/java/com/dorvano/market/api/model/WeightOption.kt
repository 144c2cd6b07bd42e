/*
 * Describes one selectable weight choice as display texts plus a numeric amount.
 */
package com.dorvano.market.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code.
 */
@Parcelize
data class WeightOption(
    val amountText: String?,
    val amount: Int?,
    val priceText: String?,
    val unitCountText: String?,
    val struckPriceText: String?
) : Parcelable
