/*
 * Holds a nullable permission flag and an optional Popup, read from the JSON keys "permission" and
 * "popup".
 */
package com.dorvano.getirmoov.data.model.response.completeregistration

import com.dorvano.commonlibrary.popup.Popup
import com.google.gson.annotations.SerializedName

data class ReInviteResult(
    @SerializedName("permission")
    val permission: Boolean?,
    @SerializedName("popup")
    val popup: Popup?
)
