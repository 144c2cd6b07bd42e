/*
 * One cancel reason, holding an id and a name, whether photos are required, how many photos, and a
 * warning text, all nullable.
 */
package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.google.gson.annotations.SerializedName

data class MoovRentCancelReasonItemResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("isPhotoRequired") val isPhotoRequired: Boolean?,
    @SerializedName("photoCount") val photoCount: Int?,
    @SerializedName("photoWarningText") val photoWarningText: String?
)
