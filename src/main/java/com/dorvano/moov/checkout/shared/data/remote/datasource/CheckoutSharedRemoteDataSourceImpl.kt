/*
 * Forwards each recurring-token request unchanged to the Retrofit service and returns its response
 * as is, with no mapping, retry or error handling.
 */
package com.dorvano.moov.checkout.shared.data.remote.datasource

import com.dorvano.moov.checkout.shared.data.model.request.MoovGetRecurringTokenRequest
import com.dorvano.moov.checkout.shared.data.model.request.MoovInitiateRecurringTokenRequest
import com.dorvano.moov.checkout.shared.data.model.response.MoovGetRecurringTokenResponse
import com.dorvano.moov.checkout.shared.data.model.response.MoovInitiateRecurringTokenResponse
import com.dorvano.moov.checkout.shared.data.remote.api.CheckoutSharedApiService
import javax.inject.Inject

internal class CheckoutSharedRemoteDataSourceImpl @Inject constructor(
    private val apiService: CheckoutSharedApiService,
) : CheckoutSharedRemoteDataSource {

    override suspend fun initiateRecurringToken(
        body: MoovInitiateRecurringTokenRequest,
    ): MoovInitiateRecurringTokenResponse {
        // Any HttpException or I/O failure from the service propagates to the caller, and
        // CheckoutSharedRepositoryImpl catches only the HttpException case. The same holds for
        // getRecurringToken.
        return apiService.initiateRecurringToken(body)
    }

    override suspend fun getRecurringToken(
        body: MoovGetRecurringTokenRequest,
    ): MoovGetRecurringTokenResponse {
        return apiService.getRecurringToken(body)
    }

}
