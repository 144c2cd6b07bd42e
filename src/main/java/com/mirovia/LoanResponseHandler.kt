/*
 * Adapts ErrorListener2 callbacks to a LoanUrlResponseListener. Service errors pass straight
 * through, and exception responses become ServiceErrors tagged HttpStatusNotSuccess. Internal
 * error text is decoded as a loan response: it reports success when the text parses and a
 * ResponseDecodeFailure when it does not.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.LoanUrlResponseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.loan.LoanResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class LoanResponseHandler(private val listener: LoanUrlResponseListener) :
    ErrorListener2 {

    override fun onServiceError(error: ServiceError) {
        listener.onFailed(error)
    }

    override fun onInternalError(errorText: String) {
        try {
            val responseType = LoanResponseTypeToken()
                .type
            // Gson needs the full generic type from LoanResponseTypeToken, or the payload would
            // not be typed as LoanResponse.
            val response: MPResponse<LoanResponse> = Gson().fromJson(errorText, responseType)
            listener.onSuccess(response)
        } catch (e: Exception) {
            val errorType = MPError.ResponseDecodeFailure
            // Any exception from decoding ends here. A null exception message becomes an empty
            // description, and for ResponseDecodeFailure the formatter returns that description
            // unchanged, so the logged message is then empty.
            val errorDescription = e.message ?: ""

            val message = ErrorMessageFormatter.formatErrorMessage(errorType, errorDescription)
            Loggable.pushLog(message)
            val serviceError = ServiceError(
                errorType,
                message
            )
            listener.onFailed(serviceError)
        }
    }

    /**
     * When exceptionResponse is null, both the message and the attached response in the
     * ServiceError are null.
     */
    override fun onExceptionResponse(exceptionResponse: ExceptionResponse?) {
        val response = ServiceError(
            MPError.HttpStatusNotSuccess,
            exceptionResponse?.message,
            exceptionResponse = exceptionResponse
        )
        listener.onFailed(response)
    }
}
