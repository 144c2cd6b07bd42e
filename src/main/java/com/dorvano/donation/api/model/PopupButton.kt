/*
 * Holds one popup button's label text, which Popup nests for its positive and negative buttons.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class PopupButton(
    @SerializedName("text") val text: String?
)
