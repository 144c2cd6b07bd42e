/*
 * Bridges ErrorListener2 to a PaymentResponseListener. onInternalError decodes the body with
 * PaymentResponseType into an MPResponse of PaymentResponse and sends it to onSuccess. Every
 * failure is delivered through onFailed.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class PaymentStatusCallback
(private val listener: PaymentResponseListener) : ErrorListener2 {

    override fun onServiceError(e: ServiceError) {
        // Service errors go to the listener as received.
        listener.onFailed(e)
    }

    /**
     * Parses the response body and passes it to the listener
     *
     * @param body JSON result
     */
    override fun onInternalError(body: String?) {
        try {
            val responseType = PaymentResponseType().type
            val response: MPResponse<PaymentResponse> = Gson().fromJson(body, responseType)

            listener.onSuccess(response)
        } catch (e: Exception) {
            // Decoding errors are logged and reported as ResponseDecodeFailure, with an empty
            // string standing in for a missing exception message.
            val error = MPError.ResponseDecodeFailure
            val errorMessage = ErrorMessageFormatter.formatErrorMessage(error, e.message ?: "")

            Loggable.pushLog(errorMessage)
            listener.onFailed(ServiceError(error, errorMessage))
        }

    }

    /**
     * Handles exceptions
     *
     * @param exception Http error
     */
    override fun onExceptionResponse(exception: ExceptionResponse?) {
        // Reported as HttpStatusNotSuccess; a null exception leaves the message and wrapped
        // exception null.
        val e = ServiceError(MPError.HttpStatusNotSuccess, exception?.message, null, null, exception)
        listener.onFailed(e)
    }
}
