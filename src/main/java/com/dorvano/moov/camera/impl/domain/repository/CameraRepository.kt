/*
 * Declares one suspending photo upload that takes prebuilt multipart parts plus a plain image-type
 * string and returns the server response.
 */
package com.dorvano.moov.camera.impl.domain.repository

import com.dorvano.moov.camera.impl.data.model.MoovUploadPhotoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface CameraRepository {
    suspend fun uploadPhoto(
        file: MultipartBody.Part,
        label: RequestBody,
        imageDescription: RequestBody,
        imageType: String
    ): MoovUploadPhotoResponse
}
