/*
 * Carries one scheduled-order option that Gson reads from JSON by its SerializedName keys and that
 * Parcelize lets pass between Android components.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; all fields are
 * var so they can be changed in place, and currentSelectedDate has the element type of
 * daySections.
 */
@Parcelize
data class ScheduledOrderOptionBO(
        @SerializedName("key")
        var key: String? = null,
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("isDisabled")
        var isDisabled: Boolean = false,
        @SerializedName("isSelected")
        var isSelected: Boolean = false,
        @SerializedName("daySections")
        var daySections: ArrayList<ScheduledDaySectionBO>? = null,
        @SerializedName("currentSelectedDate")
        var currentSelectedDate: ScheduledDaySectionBO? = null,
        @SerializedName("toleranceText")
        var toleranceText: String? = null,
        @SerializedName("timeIntervalValue")
        var timeIntervalValue: Int = 0

) : Parcelable
