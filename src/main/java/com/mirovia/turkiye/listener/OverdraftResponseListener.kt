/*
 * Callback contract for an overdraft request: success delivers an MPResponse of OverdraftResponse,
 * failure delivers a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.OverdraftResponse
import com.mirovia.turkiye.response.ServiceError

interface OverdraftResponseListener {
    fun onSuccess(mpResponse: MPResponse<OverdraftResponse>)
    fun onFailed(serviceError: ServiceError)
}
