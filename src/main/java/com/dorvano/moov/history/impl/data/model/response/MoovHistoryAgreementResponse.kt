/*
 * Agreement entry parsed from JSON.
 */
package com.dorvano.moov.history.impl.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Pairs a title with a link; both may be null.
 */
data class MoovHistoryAgreementResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?
)
