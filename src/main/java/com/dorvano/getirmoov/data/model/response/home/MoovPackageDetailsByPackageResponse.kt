/*
 * Describes a package's details: title, description, an optional info popup with its event type, a
 * highlight flag and strikethrough text.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and SerializedName fixes each JSON key, so renaming a property keeps
 * its key.
 */
data class MoovPackageDetailsByPackageResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("infoPopup")
    val infoPopup: MoovAlertResponse?,
    @SerializedName("isHighlight")
    val isHighlight: Boolean?,
    @SerializedName("infoPopupEventType")
    val infoPopupEventType: String?,
    @SerializedName("strikethroughText")
    val strikethroughText: String?
) : ResponseModel
