/*
 * Adapts a Retrofit callback to one result lambda by turning each finished call into a
 * SealedResponse. A network failure or an exception becomes an unknown error, and a cancelled call
 * reports nothing. A successful response is checked for its body, data and result before the
 * result code chooses between success and an error.
 */
package com.dorvano.istanbulcard.core.utils

import com.dorvano.istanbulcard.core.base.BaseResponseModel
import com.dorvano.istanbulcard.feature.istanbulcard.models.ReturnError
import com.dorvano.istanbulcard.feature.istanbulcard.models.SealedResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IstanbulCardCallback<T : BaseResponseModel<T>>(private val result: (SealedResponse<T>) -> Unit) :
    Callback<T> {
    override fun onFailure(
        call: Call<T>,
        t: Throwable
    ) {
        // A cancelled call never invokes result, so the caller gets no answer.
        if (!call.isCanceled) {
            result(SealedResponse.Error(ReturnError(APIReturnCode.ERR_UNKNOWN)))
        }
    }

    override fun onResponse(
        call: Call<T>,
        response: Response<T>
    ) {
        try {
            val value = response.body()
            // A non-2xx status, or a missing body, data or result, falls through to the
            // malformed-response error.
            if (response.isSuccessful && value != null && value.data != null && value.result != null) {
                if (value.result!!.code == APIReturnCode.SUCCESS) {
                    result(SealedResponse.Response(value.data!!))
                } else {
                    // When the result has a dialog, its title and message are used in place of the
                    // plain result message.
                    val error = if (value.result?.dialog != null) {
                        ReturnError(errorTitle = value.result!!.dialog?.title, errorMessage = value.result!!.dialog?.message)
                    } else {
                        ReturnError(errorMessage = value.result!!.message)
                    }
                    result(SealedResponse.Error(error))
                }
            } else {
                result(SealedResponse.Error(ReturnError(APIReturnCode.ERR_MALFORMED_RESP)))
            }
        } catch (exception: Exception) {
            result(SealedResponse.Error(ReturnError(APIReturnCode.ERR_UNKNOWN)))
        }
    }
}
