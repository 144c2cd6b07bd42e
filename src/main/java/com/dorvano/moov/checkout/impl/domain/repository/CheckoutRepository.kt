/*
 * Declares the three suspending calls the checkout use cases make: fetch checkout detail,
 * calculate installment plans and confirm a payment. Each call returns a raw response model, and
 * the calling use case maps it into a UI-facing model.
 */
package com.dorvano.moov.checkout.impl.domain.repository

import com.dorvano.moov.checkout.impl.data.model.request.CheckoutDetailRequest
import com.dorvano.moov.checkout.impl.data.model.request.MoovCalculateInstallmentRequest
import com.dorvano.moov.checkout.impl.data.model.request.MoovCheckoutConfirmPaymentRequest
import com.dorvano.moov.checkout.impl.data.model.response.MoovCheckoutDetailResponse
import com.dorvano.moov.checkout.impl.data.model.response.MoovSuccessResponse
import com.dorvano.moov.checkout.impl.data.model.response.installment.MoovCalculateInstallmentResponse

interface CheckoutRepository {
    suspend fun getCheckoutDetail(checkoutDetail: CheckoutDetailRequest): MoovCheckoutDetailResponse
    suspend fun calculateInstallment(body: MoovCalculateInstallmentRequest): MoovCalculateInstallmentResponse
    suspend fun confirmPayment(body: MoovCheckoutConfirmPaymentRequest): MoovSuccessResponse
}
