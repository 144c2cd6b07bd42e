/*
 * Holds one ATM entry, where coordinates and distance are nullable strings rather than numbers.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
@Immutable
data class NearestAtmItem(
    val latitude: String?,
    val longitude: String?,
    val distance: String?,
    val atmId: Int?,
    val title: String?,
    val company: String?,
    val address: String?,
) : Parcelable
