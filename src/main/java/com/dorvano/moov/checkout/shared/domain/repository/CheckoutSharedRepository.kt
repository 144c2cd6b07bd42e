/*
 * Declares the two suspend calls the recurring-token use cases rely on: one fetches a token and
 * one initiates it. Both return raw response types, and the use cases map them to UI models.
 */
package com.dorvano.moov.checkout.shared.domain.repository

import com.dorvano.moov.checkout.shared.data.model.request.MoovGetRecurringTokenRequest
import com.dorvano.moov.checkout.shared.data.model.request.MoovInitiateRecurringTokenRequest
import com.dorvano.moov.checkout.shared.data.model.response.MoovGetRecurringTokenResponse
import com.dorvano.moov.checkout.shared.data.model.response.MoovInitiateRecurringTokenResponse
import java.io.IOException

interface CheckoutSharedRepository {

    suspend fun getRecurringToken(
        body: MoovGetRecurringTokenRequest
    ): MoovGetRecurringTokenResponse

    /**
     * Only this call declares IOException, so Java callers must handle it.
     */
    @Throws(IOException::class)
    suspend fun initiateRecurringToken(
        body: MoovInitiateRecurringTokenRequest
    ): MoovInitiateRecurringTokenResponse
}
