/*
 * Carries an info panel's message, icon URL, background colour and text colour as nullable strings
 * that Gson maps by name.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.google.gson.annotations.SerializedName

data class MoovInfoPanelResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?,
    @SerializedName("textColor") val textColor: String?
)
