/*
 * Gson maps the JSON keys isNameVisible, isPicVisible and isResumeVisible onto three nullable
 * flags; a missing key leaves its flag null.
 */
package com.dorvano.getirjobs.data.model.response.preference

import com.google.gson.annotations.SerializedName

data class JobsPrivacyPreferencesResponse(
    @SerializedName("isNameVisible")
    val nameVisible: Boolean?,
    @SerializedName("isPicVisible")
    val pictureVisible: Boolean?,
    @SerializedName("isResumeVisible")
    val resumeVisible: Boolean?
)
