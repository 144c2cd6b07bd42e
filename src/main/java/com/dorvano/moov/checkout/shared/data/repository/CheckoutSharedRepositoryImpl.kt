/*
 * Runs the two recurring-token calls through the remote data source and turns failures into
 * exceptions. Each method returns the response only after checking its result field. On an HTTP
 * error it parses the error body with Gson into a Wrapper so any result in that body goes to
 * throwResultError; otherwise it converts the HTTP exception with toNetworkException. Both methods
 * follow the same steps and share no state.
 */
package com.dorvano.moov.checkout.shared.data.repository

import com.dorvano.moov.checkout.shared.data.model.request.MoovGetRecurringTokenRequest
import com.dorvano.moov.checkout.shared.data.model.request.MoovInitiateRecurringTokenRequest
import com.dorvano.moov.checkout.shared.data.model.response.MoovGetRecurringTokenResponse
import com.dorvano.moov.checkout.shared.data.model.response.MoovInitiateRecurringTokenResponse
import com.dorvano.moov.checkout.shared.data.remote.datasource.CheckoutSharedRemoteDataSource
import com.dorvano.moov.checkout.shared.domain.repository.CheckoutSharedRepository
import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Keeps no state besides the injected data source, and a new Gson instance is created for each
 * HTTP error.
 */
internal class CheckoutSharedRepositoryImpl @Inject constructor(
    private val remoteDataSource: CheckoutSharedRemoteDataSource,
) : CheckoutSharedRepository {
    override suspend fun initiateRecurringToken(
        body: MoovInitiateRecurringTokenRequest,
    ): MoovInitiateRecurringTokenResponse {
        // Only HttpException is caught, so other exceptions from the call or from throwResultError
        // propagate unchanged.
        return try {
            remoteDataSource.initiateRecurringToken(
                body = body,
            ).also {
                // A non-null result is handed to throwResultError before the response is returned,
                // while a null result skips the check.
                it.result?.throwResultError()
            }
        } catch (httpException: HttpException) {
            // Only JsonParseException is caught here, so anything throwResultError throws escapes,
            // and the network exception below is thrown only when parsing fails or no error was
            // raised.
            try {
                Gson().fromJson(
                    httpException.response()?.errorBody()?.string(),
                    Wrapper::class.java,
                ).result?.throwResultError()
            } catch (parseException: JsonParseException) {
                // Error body is not a Wrapper; fall back to the network exception below.
            }
            throw httpException.toNetworkException()
        }
    }

    override suspend fun getRecurringToken(
        body: MoovGetRecurringTokenRequest,
    ): MoovGetRecurringTokenResponse {
        return try {
            // Same steps as initiateRecurringToken, applied to the get-token call.
            remoteDataSource.getRecurringToken(
                body = body,
            ).also {
                it.result?.throwResultError()
            }
        } catch (httpException: HttpException) {
            try {
                Gson().fromJson(
                    httpException.response()?.errorBody()?.string(),
                    Wrapper::class.java,
                ).result?.throwResultError()
            } catch (parseException: JsonParseException) {
                // Error body is not a Wrapper; fall back to the network exception below.
            }
            throw httpException.toNetworkException()
        }
    }

}
