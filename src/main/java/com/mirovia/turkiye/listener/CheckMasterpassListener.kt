/*
 * Callback contract for the check call: success delivers an MPResponse holding
 * CheckMasterpassResponse, failure delivers a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.CheckMasterpassResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface CheckMasterpassListener {
    fun onSuccess(mpResponse: MPResponse<CheckMasterpassResponse>)
    fun onFailed(serviceError: ServiceError)
}
