/*
 * Bottom sheet display data: logo and texts as plain strings plus an Int limit, parcelled via
 * Parcelize.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetUIModel(
    val logo: String,
    val title: String,
    val infoText: String,
    val textButton: String,
    val limit: Int
): Parcelable
