/*
 * Implements the remote data source by forwarding each call straight to the injected Retrofit
 * service. It adds no mapping, retries or catching, so HttpException and I/O errors from the
 * service reach the repository unchanged. Construction goes through javax.inject, so the
 * dependency graph must provide a CheckoutApiService.
 */
package com.dorvano.moov.checkout.impl.data.remote.datasource

import com.dorvano.moov.checkout.impl.data.model.request.CheckoutDetailRequest
import com.dorvano.moov.checkout.impl.data.model.request.MoovCalculateInstallmentRequest
import com.dorvano.moov.checkout.impl.data.model.request.MoovCheckoutConfirmPaymentRequest
import com.dorvano.moov.checkout.impl.data.model.response.MoovCheckoutDetailResponse
import com.dorvano.moov.checkout.impl.data.model.response.MoovSuccessResponse
import com.dorvano.moov.checkout.impl.data.model.response.installment.MoovCalculateInstallmentResponse
import com.dorvano.moov.checkout.impl.data.remote.api.CheckoutApiService
import javax.inject.Inject

internal class CheckoutRemoteDataSourceImpl @Inject constructor(
    private val apiService: CheckoutApiService
) : CheckoutRemoteDataSource {

    /**
     * Passes the request through untouched; a non-2xx reply throws HttpException from inside the
     * service call.
     */
    override suspend fun calculateInstallment(body: MoovCalculateInstallmentRequest): MoovCalculateInstallmentResponse {
        return apiService.calculateInstallment(body)
    }

    override suspend fun confirmPayment(body: MoovCheckoutConfirmPaymentRequest): MoovSuccessResponse {
        return apiService.confirmPayment(body)
    }

    override suspend fun getCheckoutDetail(
        checkoutDetail: CheckoutDetailRequest
    ): MoovCheckoutDetailResponse {
        return apiService.getCheckoutDetail(checkoutDetail)
    }
}
