/*
 * Callback contract for a payment: success delivers an MPResponse of PaymentResponse, failure
 * delivers a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.response.ServiceError

interface PaymentResponseListener {
    fun onSuccess(mpResponse: MPResponse<PaymentResponse>)
    fun onFailed(serviceError: ServiceError)
}
