/*
 * Carries a delivery time estimate that Gson reads from JSON and that is passed between Android
 * components as a Parcelable. All of its display text, icon URLs and status flags are nullable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each SerializedName fixes the JSON key, so renaming a property leaves parsing unchanged, but
 * changing a key stops that field from being read. primaryIconURL and secondaryIconURL map to keys
 * spelled "Url", while etaIconURL keeps "URL" in its key.
 */
@Parcelize
data class DeliveryDurationBO(
    @SerializedName("title")
    var title: String?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("messagePrefix")
    var messagePrefix: String? = null,
    @SerializedName("secondaryTime")
    var secondaryTime: String? = null,
    @SerializedName("messageSuffix")
    var messageSuffix: String? = null,
    @SerializedName("primaryIconUrl")
    var primaryIconURL: String? = null,
    @SerializedName("secondaryIconUrl")
    var secondaryIconURL: String? = null,
    @SerializedName("etaVersion")
    var etaVersion: Int? = 0,
    @SerializedName("isLateDelivery")
    var isLateDelivery: Boolean? = false,
    @SerializedName("etaIconURL")
    val etaIconURL: String? = null,
    @SerializedName("isSendNoteDisabled")
    val isSendNoteDisabled: Boolean? = false,
    @SerializedName("sendNoteIconURL")
    val sendNoteIconURL: String? = null,
    @SerializedName("etaChangedText")
    val etaChangedText: String? = null
) : Parcelable
