/*
 * Holds JSON-mapped texts, a drop-off flag, a bottom sheet and toasts for a note section, with
 * Gson binding each field by its serialized key.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers may leave out the first four fields but must pass the last four, which may still
 * be null.
 */
data class Note(
    @SerializedName("doNotRingBellText")
    val doNotRingBellText: String? = null,
    @SerializedName("dropOffAtDoorText")
    val dropOffAtDoorText: String? = null,
    @SerializedName("isDropOffAtDoorEnable")
    val isDropOffAtDoorEnable: Boolean? = false,
    @SerializedName("placeholderText")
    val placeholderText: String? = null,
    @SerializedName("savedNotesButtonText")
    val savedNotesButtonText: String?,
    @SerializedName("sectionTitle")
    val sectionTitle: String?,
    @SerializedName("bottomSheet")
    val bottomSheet: BottomSheet?,
    @SerializedName("toasts")
    val toasts: Toasts?
)
