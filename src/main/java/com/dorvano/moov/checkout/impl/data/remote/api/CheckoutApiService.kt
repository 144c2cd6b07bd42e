/*
 * Declares the Retrofit POST endpoints the checkout flow calls: each sends its request object as a
 * JSON body and suspends until the decoded response arrives. A non-2xx status surfaces as an
 * HttpException, which the repository catches.
 */
package com.dorvano.moov.checkout.impl.data.remote.api

import com.dorvano.moov.checkout.impl.data.model.request.CheckoutDetailRequest
import com.dorvano.moov.checkout.impl.data.model.request.MoovCalculateInstallmentRequest
import com.dorvano.moov.checkout.impl.data.model.request.MoovCheckoutConfirmPaymentRequest
import com.dorvano.moov.checkout.impl.data.model.response.MoovCheckoutDetailResponse
import com.dorvano.moov.checkout.impl.data.model.response.MoovSuccessResponse
import com.dorvano.moov.checkout.impl.data.model.response.installment.MoovCalculateInstallmentResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CheckoutApiService {
    /**
     * The leading slash resolves against the host root of the base URL and drops any path segment
     * the base URL carries; the same holds for the other two paths.
     */
    @POST("/payment/calculate-installment")
    suspend fun calculateInstallment(@Body body: MoovCalculateInstallmentRequest): MoovCalculateInstallmentResponse

    @POST("/payment/confirm-payment")
    suspend fun confirmPayment(@Body moovCheckoutConfirmPayment: MoovCheckoutConfirmPaymentRequest): MoovSuccessResponse

    @POST("/rent/payment-details")
    suspend fun getCheckoutDetail(@Body checkoutDetail: CheckoutDetailRequest): MoovCheckoutDetailResponse
}
