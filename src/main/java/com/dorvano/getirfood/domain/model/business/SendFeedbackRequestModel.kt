/*
 * Parcelable holder of a nullable restaurant id and feedback category.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SendFeedbackRequestModel(
    val restaurantId: String?,
    val feedbackCategory: String?
) : Parcelable
