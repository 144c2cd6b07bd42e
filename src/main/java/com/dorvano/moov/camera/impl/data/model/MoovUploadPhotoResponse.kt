/*
 * Gson-mapped upload reply holding an optional photo record and an optional result, which the
 * repository checks for errors.
 */
package com.dorvano.moov.camera.impl.data.model

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovUploadPhotoResponse(
    @SerializedName("data") val data: MoovUploadPhotoResult?,
    @SerializedName("result") val result: Result? = null,
)
