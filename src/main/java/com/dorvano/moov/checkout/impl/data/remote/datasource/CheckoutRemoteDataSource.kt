/*
 * Puts the three checkout network calls behind an interface so the repository does not depend on
 * Retrofit directly. The methods mirror the API service one to one and return its raw response
 * models, with no mapping or error handling, leaving status parsing to the caller.
 */
package com.dorvano.moov.checkout.impl.data.remote.datasource

import com.dorvano.moov.checkout.impl.data.model.request.CheckoutDetailRequest
import com.dorvano.moov.checkout.impl.data.model.request.MoovCalculateInstallmentRequest
import com.dorvano.moov.checkout.impl.data.model.request.MoovCheckoutConfirmPaymentRequest
import com.dorvano.moov.checkout.impl.data.model.response.MoovCheckoutDetailResponse
import com.dorvano.moov.checkout.impl.data.model.response.MoovSuccessResponse
import com.dorvano.moov.checkout.impl.data.model.response.installment.MoovCalculateInstallmentResponse

internal interface CheckoutRemoteDataSource {
    suspend fun calculateInstallment(body: MoovCalculateInstallmentRequest): MoovCalculateInstallmentResponse

    suspend fun confirmPayment(body: MoovCheckoutConfirmPaymentRequest): MoovSuccessResponse

    suspend fun getCheckoutDetail(
        checkoutDetail: CheckoutDetailRequest
    ): MoovCheckoutDetailResponse
}
