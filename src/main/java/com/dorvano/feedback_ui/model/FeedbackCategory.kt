/*
 * Carries a feedback category with a mutable selection flag, parcelable for Android bundles.
 */
package com.dorvano.feedback_ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackCategory(
    var isSelected: Boolean = false,
    var id: String? = null,
    var name: String? = null,
    var eventName: String? = null,
) : Parcelable
