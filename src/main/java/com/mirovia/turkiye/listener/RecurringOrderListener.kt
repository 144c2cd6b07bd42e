/*
 * Callback contract for a recurring order: success delivers an MPResponse of
 * GeneralAccountResponse, failure delivers a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface RecurringOrderListener {
    fun onSuccess(mpResponse: MPResponse<GeneralAccountResponse>)
    fun onFailed(serviceError: ServiceError)
}
