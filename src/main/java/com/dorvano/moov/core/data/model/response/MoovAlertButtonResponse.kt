/*
 * Alert button model filled by Gson; its private text is read through displayText.
 */
package com.dorvano.moov.core.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovAlertButtonResponse(
    @SerializedName("text")
    private val text: String?,
) {
    val displayText: String?
        get() = text
}
