/*
 * Pairs a numeric display type with optional text and icon strings, parcelable so it can be passed
 * between Android components.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class ArtisanDashboardDisplayTypeBO(
    var type: Int = 0,
    var text: String? = null,
    var icon: String? = null,
) : Parcelable
