/*
 * Gson model for an uploaded photo record; every field is nullable.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

/**
 * The created_at and image_type keys map to camelCase properties, and id is kept as a string.
 */
data class MoovUploadPhotoResponse(

    @SerializedName("created_at") val createdAt: String?,

    val file: String?,

    val id: String?,

    @SerializedName("image_type") val imageType: String?,

    val label: String?

) : ResponseModel
