package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Report category model with its feedback subcategories
 */
@Parcelize
data class ReportCategories(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("eventName") var eventName: String? = null,
    @SerializedName("feedbackSubCategories") var feedbackSubCategories: ArrayList<FeedbackSubCategories>? = null
) : Parcelable
