/*
 * Holds Parcelable weight settings as integers plus a display text; every field has a default, so
 * WeightInfo() can be built with no arguments.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeightInfo(
    val unit: Int = 0,
    val initialWeight: Int = 0,
    val initialWeightText: String = "",
    val amountOfWeightIncrement: Int = 0,
    val minimumWeight: Int = 0
) : Parcelable
