package com.dorvano.moov.referafriend.impl.data.remote.repository

import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.dorvano.moov.referafriend.impl.data.model.response.MoovReferAFriendDetailResponse
import com.dorvano.moov.referafriend.impl.data.remote.datasource.ReferAFriendDataSource
import com.dorvano.moov.referafriend.impl.domain.repository.ReferAFriendRepository
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Implementation of [ReferAFriendRepository] responsible for fetching refer a friend details.
 *
 * Handles HTTP errors by parsing the error body into a [Wrapper] result, or mapping them via [toNetworkException].
 */
class ReferAFriendRepositoryImpl @Inject constructor(
    private val dataSource: ReferAFriendDataSource
) : ReferAFriendRepository {

    /**
     * Fetches the refer a friend details from the remote data source.
     *
     * @return [MoovReferAFriendDetailResponse] containing the refer a friend details.
     * @throws Exception mapped via [toNetworkException] if an HTTP error occurs.
     * @throws Exception raised by [throwResultError] if the response contains an error result.
     */
    override suspend fun getReferAFriendDetails(): MoovReferAFriendDetailResponse {
        val result = try {
            dataSource.getReferAFriendDetails()
        } catch (throwable: HttpException) {
            try {
                val json = throwable.response()?.errorBody()?.string()
                val wrapper: Wrapper = Gson().fromJson(json, Wrapper::class.java)
                // If the error body carries a result error, that error is thrown here and replaces
                // the generic exception below.
                wrapper.result?.throwResultError()
            } catch (parseException: JsonParseException) {
                // Unparseable error body: fall through to the generic network exception.
            }
            // This is reached when the error body has no result or is not valid JSON.
            throw throwable.toNetworkException()
        }

        // A successful HTTP response can still carry an error result, so it goes through the same
        // check as error bodies.
        result.result?.throwResultError()

        return result
    }
}
