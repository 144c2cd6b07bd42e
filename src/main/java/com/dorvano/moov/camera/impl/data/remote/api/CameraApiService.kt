/*
 * Retrofit declaration of the vehicle-image upload: a multipart POST that sends the file and the
 * label and comment text parts, with the image type as a query parameter.
 */
package com.dorvano.moov.camera.impl.data.remote.api

import com.dorvano.moov.camera.impl.data.model.MoovUploadPhotoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CameraApiService {
    @Multipart
    @POST("/rent/upload-vehicle-image")
    suspend fun uploadPhoto(
        @Part file: MultipartBody.Part,
        @Part("label") label: RequestBody,
        @Part("comment") imageDescription: RequestBody,
        @Query("image_type") imageType: String
    ): MoovUploadPhotoResponse
}
