/*
 * Gson model for one opportunity row, where text, isHighlighted and isOver each stay null when
 * absent.
 */
package com.dorvano.moov.referafriend.impl.data.model.response

import com.google.gson.annotations.SerializedName

public data class MoovOpportunityListItemResponse(
    @SerializedName("text") val text: String?,
    @SerializedName("isHighlighted") val isHighlighted: Boolean?,
    @SerializedName("isOver") val isOver: Boolean?,
)
