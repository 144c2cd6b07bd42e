/*
 * Pairs a required icon URL with a message, parcelable for transfer.
 */
package com.dorvano.feedback_ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostFeedbackModel(
    val iconUrl: String,
    val message: String,
) : Parcelable
