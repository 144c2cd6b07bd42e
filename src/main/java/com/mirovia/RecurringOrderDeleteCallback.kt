/*
 * Sends ErrorListener2 events to a RecurringOrderDeleteListener. Service errors are forwarded
 * directly. A body string is decoded by Gson into the type given by
 * RecurringOrderDeleteResponseType and delivered to onSuccess. Decode failures and exception
 * responses are each turned into a ServiceError and delivered to onFailed.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.RecurringOrderDeleteListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class RecurringOrderDeleteCallback(
    private val listener: RecurringOrderDeleteListener
) : ErrorListener2 {

    override fun onServiceError(error: ServiceError) {
        listener.onFailed(error)
    }

    override fun onInternalError(body: String?) {
        try {
            val type = RecurringOrderDeleteResponseType().type
            listener.onSuccess(Gson().fromJson(body, type))
        } catch (exc: Exception) {
            val error = MPError.ResponseDecodeFailure
            val formattedMessage = ErrorMessageFormatter.formatErrorMessage(error, exc.message.orEmpty())
            Loggable.pushLog(formattedMessage)
            val serviceError = ServiceError(responseCode = error, responseDesc = formattedMessage)
            listener.onFailed(serviceError)
        }
    }

    /**
     * A null response still produces a failure. Both its description and its attached
     * ExceptionResponse are null, and the code stays HttpStatusNotSuccess.
     */
    override fun onExceptionResponse(response: ExceptionResponse?) {
        val serviceError = ServiceError(
            responseCode = MPError.HttpStatusNotSuccess,
            responseDesc = response?.message,
            exceptionResponse = response
        )
        listener.onFailed(serviceError)
    }

}
