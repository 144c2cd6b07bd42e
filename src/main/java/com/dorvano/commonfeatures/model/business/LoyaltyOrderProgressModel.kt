/*
 * Carries loyalty order progress read by Gson: current and target values with display texts, a
 * start point, condition text and nested progress steps, parcelable between Android components.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JSON keys differ from property names, so "actual" fills progressCurrentValue and "expected"
 * fills progressMaximumValue; renaming a property leaves its mapping intact only while the
 * annotation stays.
 */
@Parcelize
data class LoyaltyOrderProgressModel(
    @SerializedName("type") val type: String?,
    @SerializedName("actual") val progressCurrentValue: Double?,
    @SerializedName("expected") val progressMaximumValue: Float?,
    @SerializedName("actualText") val progressCurrentValueText: String?,
    @SerializedName("expectedText") val progressMaximumValueText: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("startIndex") val startIndex: Long?,
    @SerializedName("startText") val startText: String?,
    @SerializedName("processes") val processes: List<LoyaltyProgress>?,
    @SerializedName("conditionText") val conditionText: String?
) : Parcelable
