/*
 * Declares one Retrofit POST marked @NeedAuth that sends a GetPaymentPlanRequest to the
 * loan-common payment plan path and returns BaseResponse<GetPaymentPlanResponse>.
 */
package com.dorvano.finance.gfloans.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfloans.data.api.model.request.paymentplan.GetPaymentPlanRequest
import com.dorvano.finance.gfloans.data.api.model.response.paymentplan.GetPaymentPlanResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentPlanApi {

    @NeedAuth
    @POST(ApiUrls.GET_PAYMENT_PLAN)
    suspend fun getPaymentPlan(@Body paymentPlanRequest: GetPaymentPlanRequest): BaseResponse<GetPaymentPlanResponse>

}
