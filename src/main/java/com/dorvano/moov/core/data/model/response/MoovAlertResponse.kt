/*
 * Holds an alert as Gson reads it: an icon URL, a message, a title and two optional buttons. Each
 * field is private and read through a getter with a different name.
 */
package com.dorvano.moov.core.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovAlertResponse(
    @SerializedName("iconUrl")
    private val iconUrl: String?,
    @SerializedName("message")
    private val message: String?,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("positiveButton")
    private val positiveButton: MoovAlertButtonResponse?,
    @SerializedName("negativeButton")
    private val negativeButton: MoovAlertButtonResponse?,
) {
    val icon: String?
        get() = iconUrl
    val body: String?
        get() = message
    val heading: String?
        get() = title
    /**
     * Null when the JSON has no positive button; the mapper still builds a button model, with null
     * text.
     */
    val positiveAction: MoovAlertButtonResponse?
        get() = positiveButton
    val negativeAction: MoovAlertButtonResponse?
        get() = negativeButton
}
