/*
 * Wraps a nullable list of place items together with one radius and fill and border colour strings
 * that apply to the whole response.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class MoovPlacesResponse(
    @SerializedName("places")
    val placeList: List<MoovPlacesItemResponse>?,
    val radius: Int?,
    val fillColor: String?,
    val borderColor: String?
) : ResponseModel
