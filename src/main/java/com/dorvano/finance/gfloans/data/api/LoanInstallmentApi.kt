/*
 * Declares the Retrofit service for paying a loan installment: fetching the installment details,
 * confirming the payment and executing it. Each is a suspend POST marked @NeedAuth, and its reply
 * is wrapped in BaseResponse around a per-step type. The methods are declared execute first and
 * details last, but declaration order has no effect in Retrofit, and nothing here enforces an
 * order between the calls.
 */
package com.dorvano.finance.gfloans.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfloans.data.api.model.request.installment.ConfirmInstallmentPaymentRequest
import com.dorvano.finance.gfloans.data.api.model.request.installment.ExecuteInstallmentPaymentRequest
import com.dorvano.finance.gfloans.data.api.model.request.installment.InstallmentDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.response.installment.ConfirmInstallmentPaymentResponse
import com.dorvano.finance.gfloans.data.api.model.response.installment.ExecuteInstallmentPaymentResponse
import com.dorvano.finance.gfloans.data.api.model.response.installment.InstallmentDetailsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoanInstallmentApi {

    @NeedAuth
    @POST(ApiUrls.EXECUTE_INSTALLMENT_PAY)
    suspend fun executeInstallmentPayment(
        @Body executeInstallmentPaymentRequest: ExecuteInstallmentPaymentRequest
    ): BaseResponse<ExecuteInstallmentPaymentResponse>

    @NeedAuth
    @POST(ApiUrls.CONFIRM_INSTALLMENT_PAY)
    suspend fun confirmInstallmentDetails(@Body confirmInstallmentPaymentRequest: ConfirmInstallmentPaymentRequest): BaseResponse<ConfirmInstallmentPaymentResponse>

    @NeedAuth
    @POST(ApiUrls.GET_INSTALLMENT_DETAILS)
    suspend fun getInstallmentDetails(@Body installmentDetailsRequest: InstallmentDetailsRequest): BaseResponse<InstallmentDetailsResponse>

}
