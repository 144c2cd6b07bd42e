/*
 * Remote source contract for photo uploads. The repository depends on this contract rather than on
 * the Retrofit service, and it takes the same four arguments.
 */
package com.dorvano.moov.camera.impl.data.remote.datasource

import com.dorvano.moov.camera.impl.data.model.MoovUploadPhotoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface CameraRemoteDataSource {
    suspend fun uploadPhoto(
        file: MultipartBody.Part,
        label: RequestBody,
        imageDescription: RequestBody,
        imageType: String
    ): MoovUploadPhotoResponse
}
