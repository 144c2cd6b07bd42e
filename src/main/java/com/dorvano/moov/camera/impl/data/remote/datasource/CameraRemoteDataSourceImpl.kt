/*
 * Injected remote source that hands each upload straight to the Retrofit service, with no mapping
 * or error handling of its own.
 */
package com.dorvano.moov.camera.impl.data.remote.datasource

import com.dorvano.moov.camera.impl.data.model.MoovUploadPhotoResponse
import com.dorvano.moov.camera.impl.data.remote.api.CameraApiService
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

class CameraRemoteDataSourceImpl @Inject constructor(private val apiService: CameraApiService) :
    CameraRemoteDataSource {
    override suspend fun uploadPhoto(
        file: MultipartBody.Part,
        label: RequestBody,
        imageDescription: RequestBody,
        imageType: String
    ): MoovUploadPhotoResponse {
        // Arguments pass through unchanged. HTTP error statuses and I/O failures surface as thrown
        // exceptions for the repository to translate.
        return apiService.uploadPhoto(file, label, imageDescription, imageType)
    }
}
