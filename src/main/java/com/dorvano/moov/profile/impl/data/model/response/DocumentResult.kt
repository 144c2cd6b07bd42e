/*
 * Carries the nullable HTML content of a document, read from the "htmlContent" key.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class DocumentResult(
    @SerializedName("htmlContent")
    val htmlContent: String?,
)
