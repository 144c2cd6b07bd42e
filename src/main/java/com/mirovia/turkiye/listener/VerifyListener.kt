/*
 * Callback contract for a verify call: success delivers an MPResponse of VerifyResponse, failure
 * delivers a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.response.ServiceError

interface VerifyListener {
    fun onSuccess(mpResponse: MPResponse<VerifyResponse>)
    fun onFailed(serviceError: ServiceError)
}
