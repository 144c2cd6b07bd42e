/*
 * Parcelable category with an optional id, name, event name and subcategory list; every field is
 * mutable and may be null.
 */
package com.dorvano.feedback_ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackCategories(
    var id: String? = null,
    var name: String? = null,
    var eventName: String? = null,
    var feedbackSubCategories: ArrayList<FeedbackSubCategories>? = null
) : Parcelable
