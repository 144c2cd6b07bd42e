/*
 * Receives one request's result: the parsed response, which is declared nullable, or an ApiError.
 */
package com.dalvobex.multipaysdk.data.api.callback

import com.dalvobex.multipaysdk.data.api.error.ApiError
import com.dalvobex.multipaysdk.data.model.response.BaseResponse

interface NetworkCallback<T : BaseResponse> {
    fun onSuccess(response: T?)

    fun onError(error: ApiError)
}
