/*
 * Wraps the remote calls so errors reach callers in one shape: an HTTP failure offers its error
 * body's result to throwResultError, then becomes a network exception, and a successful response
 * still has its result checked. The rating outcome is saved only locally.
 */
package com.dorvano.moov.rate.impl.data.repository

import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.dorvano.moov.rate.impl.data.local.datasource.RateLocalDataSource
import com.dorvano.moov.rate.impl.data.model.request.SendRentRateFeedbackBody
import com.dorvano.moov.rate.impl.data.model.response.MoovRatePageInfoResponse
import com.dorvano.moov.rate.impl.data.model.response.RateSuccessResponse
import com.dorvano.moov.rate.impl.data.remote.datasource.RateRemoteDataSource
import com.dorvano.moov.rate.impl.domain.repository.RateRepository
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Implementation of [RateRepository] that coordinates data operations for the Rate feature.
 */
class RateRepositoryImpl @Inject constructor(
    private val localDataSource: RateLocalDataSource,
    private val remoteDataSource: RateRemoteDataSource
) : RateRepository {

    override fun saveRentRatingResult(isSuccess: Boolean) {
        localDataSource.saveRateSuccess(isSuccess)
    }

    override suspend fun getRentPageInfo(rentId: String): MoovRatePageInfoResponse {
        val response = try {
            remoteDataSource.getRateRentPageInfo(rentId)
        } catch (e: HttpException) {
            // string() consumes the error body; if there is none, Gson gets a null string, wrapper
            // is null and nothing is checked.
            try {
                val wrapper: Wrapper? =
                    Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (e: JsonParseException) {
                // Ignore
            }
            // Reached when the body lacks a result, fails to parse, or throwResultError returns;
            // exceptions other than HttpException, such as I/O failures, are not caught here.
            throw e.toNetworkException()
        }
        // A successful HTTP reply can still carry a result in its body, so it is checked before
        // returning.
        response.result?.throwResultError()
        return response
    }

    /**
     * Same error handling as getRentPageInfo.
     */
    override suspend fun sendRentRatingFeedback(params: SendRentRateFeedbackBody): RateSuccessResponse {
        val response = try {
            remoteDataSource.sendRentRatingFeedback(params)
        } catch (e: HttpException) {
            try {
                val wrapper: Wrapper? =
                    Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (e: JsonParseException) {
                // Ignore
            }
            throw e.toNetworkException()
        }
        response.result?.throwResultError()
        return response
    }
}
