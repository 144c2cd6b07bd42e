/*
 * Photo record from the upload reply. Gson leaves absent JSON keys null, so every field is
 * nullable, and the UI mapper blanks each one.
 */
package com.dorvano.moov.camera.impl.data.model

import com.google.gson.annotations.SerializedName

data class MoovUploadPhotoResult(
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("file") val file: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("image_type") val imageType: String?,
    @SerializedName("label") val label: String?,
)
