/*
 * The repository calls this interface for the two recurring-token requests, so it does not depend
 * on Retrofit directly. DataModule binds it to the implementation that forwards to the API
 * service.
 */
package com.dorvano.moov.checkout.shared.data.remote.datasource

import com.dorvano.moov.checkout.shared.data.model.request.MoovGetRecurringTokenRequest
import com.dorvano.moov.checkout.shared.data.model.request.MoovInitiateRecurringTokenRequest
import com.dorvano.moov.checkout.shared.data.model.response.MoovGetRecurringTokenResponse
import com.dorvano.moov.checkout.shared.data.model.response.MoovInitiateRecurringTokenResponse

interface CheckoutSharedRemoteDataSource {
    suspend fun initiateRecurringToken(
        body: MoovInitiateRecurringTokenRequest,
    ): MoovInitiateRecurringTokenResponse

    suspend fun getRecurringToken(body: MoovGetRecurringTokenRequest): MoovGetRecurringTokenResponse
}
