/*
 * Holds a popup button's label, read from the JSON key text, which may be null.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class PopupButton(
        @SerializedName("text")
        private val text: String?
)
{
    fun getTextValue() = text
}
