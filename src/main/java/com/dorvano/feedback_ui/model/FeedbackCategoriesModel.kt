/*
 * Parcelable bundle of a title, the category list and the close and positive button labels, all of
 * them required.
 */
package com.dorvano.feedback_ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackCategoriesModel(
    val title: String,
    val feedbackCategories: List<FeedbackCategories>,
    val closeButtonTitle: String,
    val positiveButtonTitle: String
) : Parcelable
