/*
 * Turns Retrofit calls into Resource results: handleWaterAPICall runs the call and catches
 * exceptions, and handleWaterAPIResponse picks Success or Failure. The success test,
 * isSuccessfulResponse, requires both HTTP success and a result code of 0.
 */
package com.dorvano.water.core.common.network

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.exceptions.ConnectionException
import com.dorvano.water.core.common.exceptions.WaterException
import java.net.UnknownHostException
import retrofit2.Response

internal fun BaseResponseModel.toPromptModel() = PromptModel(
    code = result.code,
    errorAction = result.errorAction,
    dialog = result.dialog,
    toasts = result.toasts
)

internal suspend inline fun <T : BaseResponseModel> handleWaterAPICall(apiCall: suspend () -> Response<T>): Resource<T> {
    return try {
        val response = apiCall()
        handleWaterAPIResponse(response)
    } catch (exception: Exception) {
        // An unresolvable host maps to ConnectionException; every other exception becomes a bare
        // WaterException with no prompt.
        if (exception is UnknownHostException) {
            Resource.Failure(ConnectionException)
        } else {
            Resource.Failure(WaterException())
        }
    }
}

internal fun <T : BaseResponseModel> handleWaterAPIResponse(response: Response<T>): Resource<T> {
    val responseModel = response.body() as T
    return if (isSuccessfulResponse(response)) {
        Resource.Success(responseModel)
    } else {
        // On failure, the body's result code, error action, dialog and toasts go on the
        // exception's prompt, alongside the raw body.
        val promptModel = responseModel.toPromptModel()
        Resource.Failure(
            WaterException(
                prompt = promptModel,
                responseData = response.body(),
            )
        )
    }
}


private fun <T : BaseResponseModel> isSuccessfulResponse(response: Response<T>): Boolean {
    if (response.isSuccessful) {
        val baseResponse = response.body()
        baseResponse?.let {
            // A 200 response whose result code is nonzero or null still counts as failure; for
            // example, code 3 returns false.
            return it.result?.code == 0
        }
    }
    return false
}
