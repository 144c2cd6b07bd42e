/*
 * Uploads a photo through the remote source and turns failures into app errors. On a non-2xx
 * reply, the error body is parsed for a server result, with a network exception as the fallback. A
 * successful reply whose result is set goes through the same result check before it is returned.
 */
package com.dorvano.moov.camera.impl.data.repository

import com.dorvano.moov.camera.impl.data.model.MoovUploadPhotoResponse
import com.dorvano.moov.camera.impl.data.remote.datasource.CameraRemoteDataSource
import com.dorvano.moov.camera.impl.domain.repository.CameraRepository
import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import javax.inject.Inject

class CameraRepositoryImpl @Inject constructor(private val dataSource: CameraRemoteDataSource) :
    CameraRepository {

    override suspend fun uploadPhoto(
        file: MultipartBody.Part,
        label: RequestBody,
        imageDescription: RequestBody,
        imageType: String
    ): MoovUploadPhotoResponse {
        val response = try {
            dataSource.uploadPhoto(
                file, label, imageDescription, imageType
            )
        } catch (exception: HttpException) {
            // Prefer the error result sent in the body over a generic network error.
            try {
                // A missing response or error body gives null here. Gson's fromJson then returns
                // null, so the result check below is skipped.
                val errorBody = exception.response()?.errorBody()?.string()
                val body = Gson().fromJson(errorBody, Wrapper::class.java)
                // Malformed JSON throws a JsonParseException subtype. It is caught below, so a bad
                // body still ends in the network exception.
                body?.result?.let { it.throwResultError() }
            } catch (ignored: JsonParseException) {
                // skip it.
            }
            // Reached whenever the error body raised no result error, including when it was absent
            // or unparsable.
            throw toNetworkException(exception)
        }
        // A 2xx reply can still carry a result, so it gets the same throwResultError check as the
        // error path.
        response.result?.let { it.throwResultError() }
        return response
    }
}
