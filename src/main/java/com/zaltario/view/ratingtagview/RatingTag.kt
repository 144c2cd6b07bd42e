/*
 * Parcelable value holding one rating tag's id, display title and reason.
 */
package com.zaltario.view.ratingtagview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingTag(
    val id: String,
    val title: String,
    val reason: String,
) : Parcelable
