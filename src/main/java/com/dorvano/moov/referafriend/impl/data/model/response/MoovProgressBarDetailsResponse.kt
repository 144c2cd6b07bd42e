/*
 * Gson model for progress-bar data, holding the nullable integers current, max and rankPoint plus
 * a nullable description text.
 */
package com.dorvano.moov.referafriend.impl.data.model.response

import com.google.gson.annotations.SerializedName

public data class MoovProgressBarDetailsResponse(
    @SerializedName("current") val current: Int?,
    @SerializedName("max") val max: Int?,
    @SerializedName("rankPoint") val rankPoint: Int?,
    @SerializedName("description") val description: String?,
)
