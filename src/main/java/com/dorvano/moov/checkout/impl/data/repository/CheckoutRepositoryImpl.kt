/*
 * Wraps three checkout calls to the remote data source and turns HTTP failures into domain errors.
 * On an HttpException each method reads the error body, parses it with Gson as a Wrapper and
 * passes any result to throwResultError. If that check does not throw, the method falls back to
 * toNetworkException. Installment calculation and checkout detail also check the result of a
 * successful response, while payment confirmation returns its response as received.
 */
package com.dorvano.moov.checkout.impl.data.repository

import com.dorvano.moov.checkout.impl.data.model.request.CheckoutDetailRequest
import com.dorvano.moov.checkout.impl.data.model.request.MoovCalculateInstallmentRequest
import com.dorvano.moov.checkout.impl.data.model.request.MoovCheckoutConfirmPaymentRequest
import com.dorvano.moov.checkout.impl.data.model.response.MoovCheckoutDetailResponse
import com.dorvano.moov.checkout.impl.data.model.response.MoovSuccessResponse
import com.dorvano.moov.checkout.impl.data.model.response.installment.MoovCalculateInstallmentResponse
import com.dorvano.moov.checkout.impl.data.remote.datasource.CheckoutRemoteDataSource
import com.dorvano.moov.checkout.impl.domain.repository.CheckoutRepository
import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import retrofit2.HttpException

internal class CheckoutRepositoryImpl @Inject constructor(
    private val remoteDataSource: CheckoutRemoteDataSource
) : CheckoutRepository {


    override suspend fun calculateInstallment(body: MoovCalculateInstallmentRequest): MoovCalculateInstallmentResponse {
        val response = try {
            remoteDataSource.calculateInstallment(body)
        } catch (ex: HttpException) {
            try {
                val errorResponse = ex.response()?.errorBody()?.string()
                // Gson returns null for a null body, so a missing error body goes straight to the
                // generic network exception.
                val result: Wrapper? = Gson().fromJson(errorResponse, Wrapper::class.java)
                result?.result?.let { it.throwResultError() }
            } catch (e: JsonParseException) {
                // handle default error
            }
            // This is reached when the body is absent, unparsable or has no result, or when
            // throwResultError returns without throwing, and the HttpException is converted rather
            // than rethrown.
            throw ex.toNetworkException()
        }
        // A response that arrives without an HTTP error can still carry a result, and that result
        // goes through the same throwResultError check as one in an error body.
        response.result?.let { it.throwResultError() }
        return response
    }

    override suspend fun confirmPayment(body: MoovCheckoutConfirmPaymentRequest): MoovSuccessResponse {
        try {
            // Because this returns straight from the try, no result on a successful confirmation
            // body is checked.
            return remoteDataSource.confirmPayment(body)
        } catch (ex: HttpException) {
            try {
                val errorResponse = ex.response()?.errorBody()?.string()
                val result: Wrapper? = Gson().fromJson(errorResponse, Wrapper::class.java)
                result?.result?.let { it.throwResultError() }
            } catch (e: JsonParseException) {
                // handle default error
            }
            throw ex.toNetworkException()

        }
    }

    override suspend fun getCheckoutDetail(checkoutDetail: CheckoutDetailRequest): MoovCheckoutDetailResponse {
        val response = try {
            remoteDataSource.getCheckoutDetail(checkoutDetail)
        } catch (ex: HttpException) {
            try {
                val errorResponse = ex.response()?.errorBody()?.string()
                val result: Wrapper? = Gson().fromJson(errorResponse, Wrapper::class.java)
                result?.result?.let { it.throwResultError() }
            } catch (e: JsonParseException) {
                // handle default error
            }
            throw ex.toNetworkException()
        }
        // This is the same success-body check as in calculateInstallment.
        response.result?.let { it.throwResultError() }
        return response
    }
}
