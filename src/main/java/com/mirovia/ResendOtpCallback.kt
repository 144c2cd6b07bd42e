/*
 * Routes the outcomes of an OTP resend call to a ResendOtpListener, which gets either onSuccess or
 * onFailed. JSON passed to onInternalError is decoded into an MPResponse of
 * GeneralAccountResponse, while decode failures, service errors and exception responses are all
 * reported as a ServiceError.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.ResendOtpListener
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class ResendOtpCallback(private val resendOtpListener: ResendOtpListener) : ErrorListener2 {
    override fun onServiceError(error: ServiceError) = resendOtpListener.onFailed(error)

    override fun onInternalError(json: String) {
        try {
            // Gson needs this type object because the generic MPResponse argument is erased at
            // runtime.
            val type = GeneralAccountResponseType().type
            val response =
                Gson().fromJson<MPResponse<GeneralAccountResponse>>(json, type)
            resendOtpListener.onSuccess(response)
        } catch (e: Exception) {
            val error = MPError.ResponseDecodeFailure
            val message = ErrorMessageFormatter.formatErrorMessage(error, e.message ?: "")
            Loggable.pushLog(message)
            resendOtpListener.onFailed(ServiceError(error, message))
        }
    }

    override fun onExceptionResponse(response: ExceptionResponse?) {
        val error = ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exceptionResponse = response
        )
        resendOtpListener.onFailed(error)
    }
}
