/*
 * Routes the outcomes of a user MSISDN update call to an UpdateUserMsisdnListener as onSuccess or
 * onFailed. onInternalError decodes its JSON into an MPResponse of GeneralAccountResponse and
 * passes it on, while decode failures, service errors and exception responses each reach the
 * listener as a ServiceError.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.UpdateUserMsisdnListener
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class UpdateUserMsisdnCallback(private val updateUserMsisdnListener: UpdateUserMsisdnListener) :
    ErrorListener2 {

    override fun onServiceError(error: ServiceError) = updateUserMsisdnListener.onFailed(error)

    override fun onInternalError(json: String) {
        try {
            // The token gives Gson the full generic target type, which a plain class literal
            // cannot express.
            val type = UpdateUserMsisdnResponseTypeToken().type
            val response = Gson().fromJson<MPResponse<GeneralAccountResponse>>(json, type)
            updateUserMsisdnListener.onSuccess(response)
        } catch (e: Exception) {
            val error = MPError.ResponseDecodeFailure
            val message = ErrorMessageFormatter.formatErrorMessage(error, e.message ?: "")
            Loggable.pushLog(message)
            updateUserMsisdnListener.onFailed(ServiceError(error, message))
        }
    }

    /**
     * A null response still produces a failure, with a null message and no attached exception
     * response.
     */
    override fun onExceptionResponse(response: ExceptionResponse?) {
        val error = ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exceptionResponse = response
        )
        updateUserMsisdnListener.onFailed(error)
    }
}
