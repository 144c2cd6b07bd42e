/*
 * Callback contract for starting a combined register-and-purchase: success delivers an MPResponse
 * of RegisterAndPurchaseResponse, failure a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse
import com.mirovia.turkiye.response.ServiceError

interface InitRegisterAndPurchaseListener {
    fun onSuccess(mpResponse: MPResponse<RegisterAndPurchaseResponse>)
    fun onFailed(serviceError: ServiceError)
}
