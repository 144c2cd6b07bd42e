/*
 * A Parcelable pair of icon URL and message, both nullable and null by default.
 */
package com.dorvano.getirfood.domain.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostFeedbackCategoryDTO(
    var iconUrl: String? = null,
    var message: String? = null
) : Parcelable
