/*
 * Wraps the remote and local history data sources behind HistoryRepository. The detail and
 * pay-debt calls share one pattern: on an HTTP error, the error body is parsed as a Wrapper and
 * its result is passed to throwResultError, with toNetworkException as the fallback. On success,
 * the response's own result goes through the same check before the response is returned. The list
 * call reports any failure inside a kotlin.Result, and the rate check asks only the local source.
 */
package com.dorvano.moov.history.impl.data.remote.repository

import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.dorvano.moov.history.impl.data.local.datasource.HistoryLocalDataSource
import com.dorvano.moov.history.impl.data.model.request.MoovCheckoutPayDebtBody
import com.dorvano.moov.history.impl.data.model.response.MoovCheckoutPayDebtResponse
import com.dorvano.moov.history.impl.data.model.response.MoovRentHistoryDetailResponse
import com.dorvano.moov.history.impl.data.model.response.MoovRentHistoryListResponse
import com.dorvano.moov.history.impl.data.remote.datasource.HistoryRemoteDataSource
import com.dorvano.moov.history.impl.domain.repository.HistoryRepository
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import retrofit2.HttpException

class HistoryRepositoryImpl @Inject constructor(
    private val remoteDataSource: HistoryRemoteDataSource,
    private val localDataSource: HistoryLocalDataSource
) : HistoryRepository {

    override suspend fun getRentHistoryDetail(
        rentId: String,
        recurringTokenCardFlowActive: Boolean
    ): MoovRentHistoryDetailResponse {
        // Only HttpException is caught here; other exceptions from the remote call reach the
        // caller unchanged.
        val response = try {
            remoteDataSource.getRentHistoryDetail(rentId, recurringTokenCardFlowActive)
        } catch (t: HttpException) {
            try {
                // A missing response or error body gives null, which Gson.fromJson turns into a
                // null wrapper, so the result check is skipped.
                val errorBodyString = t.response()?.errorBody()?.string()
                val wrapper: Wrapper? = Gson().fromJson(errorBodyString, Wrapper::class.java)
                wrapper?.result?.let { it.throwResultError() }
            } catch (_: JsonParseException) {
            }

            // Reached when the body had no result, was not valid JSON, or throwResultError
            // returned normally.
            throw t.toNetworkException()
        }
        // A successful HTTP response can still carry a result, and it is checked the same way as
        // on the error path.
        response.result?.let { it.throwResultError() }
        return response
    }

    override suspend fun getRentHistoryList(skip: Int, limit: Int): kotlin.Result<MoovRentHistoryListResponse> =
        try {
            // Any Throwable from the call becomes a failure value instead of being thrown.
            kotlin.Result.success(remoteDataSource.getRentHistoryList(skip, limit))
        } catch (t: Throwable) {
            kotlin.Result.failure(t)
        }

    override fun isRateResultAvailable(): Boolean {
        // Rate results count as available exactly when the local source reports stored history.
        return localDataSource.hasHistory()
    }

    override suspend fun payDebt(moovCheckoutPayDebt: MoovCheckoutPayDebtBody): MoovCheckoutPayDebtResponse {
        // Errors are handled the same way as in getRentHistoryDetail.
        val response = try {
            remoteDataSource.payDebt(moovCheckoutPayDebt)
        } catch (t: HttpException) {
            try {
                val errorBodyString = t.response()?.errorBody()?.string()
                val wrapper: Wrapper? = Gson().fromJson(errorBodyString, Wrapper::class.java)
                wrapper?.result?.let { it.throwResultError() }
            } catch (_: JsonParseException) {
            }

            throw t.toNetworkException()
        }
        response.result?.let { it.throwResultError() }
        return response
    }

}
