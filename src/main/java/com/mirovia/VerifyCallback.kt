/*
 * Routes the outcomes of a verify call to a VerifyListener as onSuccess or onFailed.
 * onInternalError decodes its JSON into an MPResponse of VerifyResponse, and a decode failure, a
 * service error or an exception response reaches the listener as a ServiceError.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.VerifyListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class VerifyCallback(private val verifyListener: VerifyListener) : ErrorListener2 {

    override fun onServiceError(error: ServiceError) = verifyListener.onFailed(error)

    override fun onInternalError(json: String) {
        try {
            val type = VerifyResponseTypeToken().type
            val response = Gson().fromJson<MPResponse<VerifyResponse>>(json, type)
            verifyListener.onSuccess(response)
        } catch (e: Exception) {
            val error = MPError.ResponseDecodeFailure
            val message = ErrorMessageFormatter.formatErrorMessage(error, e.message ?: "")
            Loggable.pushLog(message)
            verifyListener.onFailed(ServiceError(error, message))
        }
    }

    override fun onExceptionResponse(response: ExceptionResponse?) {
        val error = ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exceptionResponse = response
        )
        verifyListener.onFailed(error)
    }
}
