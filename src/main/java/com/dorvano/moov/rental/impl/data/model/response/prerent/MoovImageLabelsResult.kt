/*
 * Gson payload listing required and optional image types with the texts shown around them. Any
 * field may be absent, and toMoovImageLabelsUiModel replaces nulls with empty lists or strings.
 * Both lists share the MoovImageTypeResponse shape and its mapping.
 */
package com.dorvano.moov.rental.impl.data.model.response.prerent

import com.google.gson.annotations.SerializedName

data class MoovImageLabelsResult(
    @SerializedName("imageTypes")
    val imageTypes: List<MoovImageTypeResponse>?,
    @SerializedName("afterRentImageDescription")
    val afterRentImageDescription: String?,
    @SerializedName("optionalImageTypes")
    val optionalImageTypes: List<MoovImageTypeResponse>?,
    @SerializedName("optionalImageDescription")
    val optionalImageDescription: String?,
    @SerializedName("optionalImageSubDescription")
    val optionalImageSubDescription: String?,
    @SerializedName("lastDirectionMallDescription")
    val lastDirectionMallDescription: String?,
    @SerializedName("lastDirectionLocationDescription")
    val lastDirectionLocationDescription: String?,
)
