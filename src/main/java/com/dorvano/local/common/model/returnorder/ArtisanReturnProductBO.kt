/*
 * Carries a product id with its counts of returns in progress and completed, passable between
 * Android components as a Parcelable.
 */
package com.dorvano.local.common.model.returnorder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanReturnProductBO(
    val id: String,
    val returnInProgressCount: Int,
    val returnCompletedCount: Int
) : Parcelable
