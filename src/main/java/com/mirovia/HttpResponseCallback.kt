/*
 * Turns OkHttp call results into ErrorListener2 calls. Network failures, and any exception raised
 * while handling a response, go to onServiceError as ResponseDecodeFailure. A successful response
 * may save the correlation id and verify URLs and fire an event, and then its raw body goes to
 * onInternalError. An unsuccessful one passes its decoded exception to onExceptionResponse. The
 * correlationId in ApiClient is shared, so each response overwrites it.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.mp.Events
import com.mirovia.turkiye.mp.fireEvent
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * isVerifyRequest makes a plain 200 response save the correlation id and verify URLs the same way
 * a 202 does, but without firing an event.
 */
internal class HttpResponseCallback(
    private val callback: ErrorListener2,
    private val isVerifyRequest: Boolean
) : Callback {

    override fun onFailure(request: Call, e: IOException) {
        Loggable.pushLog("Response onFailure: $e")
        e.toString()
        e.message

        val error = MPError.ResponseDecodeFailure
        // Stays null when the IOException has no message, so the ServiceError then carries no
        // text.
        val errorMessage = e.message?.let { ErrorMessageFormatter.formatErrorMessage(error, it) }

        callback.onServiceError(ServiceError(error, errorMessage))
    }

    override fun onResponse(request: Call, httpResponse: Response) {
        try {
            // Read once into a string and reused for logging and the later callback, since an
            // OkHttp body can't be read twice.
            val body = httpResponse.body?.string()
            // Cleared first so a response that sets no id doesn't leave the previous request's id
            // in place.
            ApiClient.correlationId = null
            if (httpResponse.body?.contentType().toString() == "application/json") {
                Loggable.pushLog("Response: $body")
                callback.onServiceError(ServiceError(MPError.WrongMimeType))
            } else {
                val responseType = VerifyResponseType().type
                // Success and error bodies are both first decoded with the verify type; this copy
                // is used only for the correlation id, the verify result and the exception.
                val response: MPResponse<*> = Gson().fromJson(body, responseType)

                if (httpResponse.isSuccessful) {
                    Loggable.pushLog("Response: $body")

                    if (httpResponse.code == 202) {
                        ApiClient.correlationId = (response as MPResponse<*>).correlationId
                        val verifyResponse = (response as MPResponse<*>).result as VerifyResponse
                        VerifyUrlStore.saveVerifyUrls(httpResponse.headers, (response as MPResponse<*>).result as VerifyResponse)
                        // Example: responseCode 5008 fires OTP_REQUIRED; a null code, or any code
                        // other than the six listed, fires nothing, and the body still goes to
                        // onInternalError.
                        when (verifyResponse.responseCode?.toInt()) {
                            5000 -> fireEvent(Events.RTA_REQUIRED)
                            5001 -> fireEvent(Events.CARD_VERIFY_REQUIRED)
                            5008 -> fireEvent(Events.OTP_REQUIRED)
                            5009 -> fireEvent(Events.LOAN_URL_REQUIRED)
                            5010 -> fireEvent(Events.THREE_D_REQUIRED)
                            5012 -> fireEvent(Events.OVERDRAFT)
                        }
                    } else if (httpResponse.code == 200 && isVerifyRequest) {
                        ApiClient.correlationId = (response as MPResponse<*>).correlationId
                        VerifyUrlStore.saveVerifyUrls(httpResponse.headers, (response as MPResponse<*>).result as VerifyResponse)
                    }

                    // Runs after the shared state is saved, so the callback can already read the
                    // new correlationId.
                    callback.onInternalError(body)
                } else {
                    Loggable.pushLog("Response Error: $body")

                    val exception = (response as MPResponse<*>).exception

                    httpResponse.code

                    callback.onExceptionResponse(exception)
                }
            }
        } catch (e: Exception) {
            Loggable.pushLog("Response Exception :$e")
            e.toString()
            e.message

            val error = MPError.ResponseDecodeFailure
            val errorMessage = e.message?.let { ErrorMessageFormatter.formatErrorMessage(error, it) }

            callback.onServiceError(ServiceError(error, errorMessage))
        }

    }
}
