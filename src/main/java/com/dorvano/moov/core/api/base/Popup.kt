/*
 * Gson model of a server popup; title and iconUrl default to null, and the other fields must be
 * given.
 */
package com.dorvano.moov.core.api.base

import com.google.gson.annotations.SerializedName

data class Popup(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String?,

    @SerializedName("iconUrl")
    val iconUrl: String? = null,

    @SerializedName("positiveButton")
    val positiveButton: PopupButton?,

    @SerializedName("negativeButton")
    val negativeButton: PopupButton?
)
