/*
 * Mutable Parcelable model of a scheduled-day section, with Gson names matching each property, so
 * one object can be read from JSON and handed between Android components.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; omitted
 * strings stay null and timeIntervalValue stays 0.
 */
@Parcelize
data class ScheduledDaySectionBO(
    @SerializedName("text")
    var text: String? = null,
        @SerializedName("minDate")
    var minDate: String? = null,
        @SerializedName("maxDate")
    var maxDate: String? = null,
        @SerializedName("selectedDate")
        var selectedDate: String? = null,
        @SerializedName("key")
        var key: String? = null,
        @SerializedName("timeIntervalValue")
        var timeIntervalValue: Int = 0
) : Parcelable
