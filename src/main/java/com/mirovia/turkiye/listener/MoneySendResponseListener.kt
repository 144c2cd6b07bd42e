/*
 * Callback contract for sending money: success delivers an MPResponse, failure a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface MoneySendResponseListener {
    /**
     * The payload is typed Any, so receivers must check its type.
     */
    fun onSuccess(mpResponse: MPResponse<Any>)
    fun onFailed(serviceError: ServiceError)
}
