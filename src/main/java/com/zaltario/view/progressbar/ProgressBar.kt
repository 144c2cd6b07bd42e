/*
 * Parcelable delivery progress input: an optional fraction, two color strings and three icon URLs.
 */
package com.zaltario.view.progressbar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgressBar(
    val progressPercentage: Double?,
    val trackTintColor: String?,
    val progressTintColor: String?,
    val courierIconURL: String?,
    val deliveryIconURL: String?,
    val destinationIconURL: String?
): Parcelable
