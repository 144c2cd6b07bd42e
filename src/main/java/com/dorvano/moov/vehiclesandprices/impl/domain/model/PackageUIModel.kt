/*
 * Parcelable UI model for a package offer, carrying a stable id, and prices held as strings.
 */
package com.dorvano.moov.vehiclesandprices.impl.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageUIModel(
    val stableId: String,
    val name: String,
    val description: String,
    val price: String,
    val discountPrice: String,
) : Parcelable
