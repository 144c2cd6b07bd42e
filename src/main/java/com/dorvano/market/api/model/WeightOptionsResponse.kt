/*
 * Bundles the list of weight choices, a remove option and an optional starting amount.
 */
package com.dorvano.market.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Each field is nullable, so callers must handle an absent list.
 */
@Parcelize
data class WeightOptionsResponse(
    val weightOptions: List<WeightOption>?,
    val removeOption: RemoveOption?,
    val initialAmount: Int?
) : Parcelable
