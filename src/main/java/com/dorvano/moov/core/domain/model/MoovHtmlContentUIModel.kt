/*
 * Parcelable value holding a key, a link and raw HTML text.
 */
package com.dorvano.moov.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoovHtmlContentUIModel(
    val key: String,
    val link: String,
    val html: String
) : Parcelable {
    /**
     * Prints all three fields, including the full HTML body.
     */
    override fun toString(): String {
        return "MoovHtmlContentUIModel(key=$key, link=$link, html=$html)"
    }
}
