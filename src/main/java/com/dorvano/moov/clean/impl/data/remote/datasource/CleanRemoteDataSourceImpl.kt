/*
 * Wraps CleanApiService so each call either returns its response or throws. Both methods follow
 * the same path. A result in a 2xx body goes through throwResultError. On an HttpException, the
 * error body is parsed as a Wrapper and its result gets the same treatment, and only after that is
 * the exception mapped with toNetworkException. A new Gson instance is created for each failed
 * call.
 */
package com.dorvano.moov.clean.impl.data.remote.datasource

import com.dorvano.moov.clean.impl.data.model.request.SendCleaningRateFeedbackRequest
import com.dorvano.moov.clean.impl.data.model.response.MoovCleanRateInfoResponse
import com.dorvano.moov.clean.impl.data.model.response.MoovSuccessResponse
import com.dorvano.moov.clean.impl.data.remote.api.CleanApiService
import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import retrofit2.HttpException

class CleanRemoteDataSourceImpl @Inject constructor(
    private val apiService: CleanApiService
): CleanRemoteDataSource {

    override suspend fun getCleanRateInfo(): MoovCleanRateInfoResponse {
        val response = try {
            apiService.getCleanRateInfo()
        } catch (ex: HttpException) {
            // A result carried in the error body is raised first; otherwise the HTTP error is mapped.
            try {
                // Reading errorBody consumes it. With no response or no body the string is null,
                // Gson returns null, and the code falls through to the mapping. Malformed JSON is
                // swallowed so the mapped network error still gets thrown.
                val wrapper: Wrapper? = Gson().fromJson(ex.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (_: JsonParseException) {
            }
            throw ex.toNetworkException()
        }
        // A 2xx response can still carry a result, so it passes through the same check before
        // being returned.
        response.result?.throwResultError()
        return response
    }

    override suspend fun sendCleaningFeedback(body: SendCleaningRateFeedbackRequest): MoovSuccessResponse {
        val response = try {
            apiService.sendCleaningFeedback(body)
        } catch (ex: HttpException) {
            // A result carried in the error body is raised first; otherwise the HTTP error is mapped.
            try {
                // Same error-body handling as getCleanRateInfo.
                val wrapper: Wrapper? = Gson().fromJson(ex.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (_: JsonParseException) {
            }
            throw ex.toNetworkException()
        }
        response.result?.throwResultError()
        return response
    }

}
