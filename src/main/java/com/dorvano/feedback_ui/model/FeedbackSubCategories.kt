/*
 * Carries a subcategory's optional id and name as a Parcelable value.
 */
package com.dorvano.feedback_ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackSubCategories(
    var id: String? = null,
    var name: String? = null,
) : Parcelable
