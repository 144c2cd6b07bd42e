/*
 * Callback contract for an account access request: onSuccess gets an MPResponse carrying a
 * CardResponse, onFailed a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface AccountAccessRequestListener {
    fun onSuccess(mpResponse: MPResponse<CardResponse>)
    fun onFailed(serviceError: ServiceError)
}
