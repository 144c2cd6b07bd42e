/*
 * Describes a failed SDK request as an exception that carries a kind code, an HTTP status, the raw
 * response body and an optional Result. The companion's factory methods set the kind: general 0,
 * network 1, backend 2, invalid response 3. Each kind has a localized default message, and the
 * Default variants only call their sibling factories with those defaults. toString prints every
 * field for logging.
 */
package com.dalvobex.multipaysdk.data.api.error

import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.R
import com.dalvobex.multipaysdk.data.model.response.Result

class ApiError(message: String) : Exception(message) {

    companion object {
        private const val GENERAL_ERROR = 0
        private const val NETWORK_ERROR = 1
        private const val BACKEND_ERROR = 2
        private const val INVALID_RESPONSE_ERROR = 3

        /**
         * Each message is read through MultiPaySdk.localizator once, when the companion is first
         * loaded, so the localizator must be usable before any ApiError is created, and later
         * language changes do not update these values.
         */
        val generalMessage = MultiPaySdk.localizator.localize(R.string.api_error_general_multipay_sdk)
        val networkErrorMessage = MultiPaySdk.localizator.localize(R.string.api_error_network_multipay_sdk)
        val serverErrorMessage = MultiPaySdk.localizator.localize(R.string.api_error_server_multipay_sdk)
        val invalidResponseMessage = MultiPaySdk.localizator.localize(R.string.api_error_invalid_response_multipay_sdk)
        val connectionTimeoutMessage = MultiPaySdk.localizator.localize(R.string.api_error_connection_timeout_multipay_sdk)

        fun createWithDetails(
            errorMessage: String?,
            errorCode: Int,
            statusCode: Int,
            result: Result?,
        ): ApiError {
            // A null message falls back to generalMessage, while the error code is stored exactly
            // as passed.
            return ApiError(errorMessage ?: generalMessage).apply {
                this.errorCode = errorCode
                this.statusCode = statusCode
                this.result = result
            }
        }

        fun createDefaultError(): ApiError {
            return createGeneralError()
        }

        fun createGeneralError(errorMessage: String = generalMessage): ApiError {
            return ApiError(errorMessage).apply {
                errorCode = GENERAL_ERROR
            }
        }

        fun createDefaultInvalidResponseError(): ApiError {
            return createInvalidResponseError()
        }

        fun createInvalidResponseError(errorMessage: String = invalidResponseMessage): ApiError {
            return ApiError(errorMessage).apply {
                errorCode = INVALID_RESPONSE_ERROR
            }
        }

        fun createDefaultNetworkError(): ApiError {
            return createNetworkError()
        }

        fun createNetworkError(errorMessage: String = networkErrorMessage): ApiError {
            return ApiError(errorMessage).apply {
                errorCode = NETWORK_ERROR
            }
        }


        fun createDefaultServerError(statusCode: Int): ApiError {
            return createServerError(serverErrorMessage, statusCode)
        }

        fun createServerError(errorMessage: String, statusCode: Int): ApiError {
            // The status is passed as the second positional argument, and data stays null.
            return createServerErrorWithData(errorMessage, statusCode)
        }

        fun createServerErrorWithData(
            errorMessage: String = serverErrorMessage,
            statusCode: Int,
            data: ByteArray? = null,
        ): ApiError {
            return ApiError(errorMessage).apply {
                this.errorCode = BACKEND_ERROR
                this.statusCode = statusCode
                this.data = data
            }
        }
    }

    /**
     * Defaults to 0, the same value as GENERAL_ERROR, so an ApiError built directly reads as a
     * general error.
     */
    var errorCode = 0

    var statusCode = 0

    var data: ByteArray? = null

    var result: Result? = null

    override fun toString() = StringBuilder()
        .append("ApiError(errorCode=").append(errorCode).append(", statusCode=").append(statusCode)
        .append(", data=")
        .append(data?.toString(Charsets.UTF_8)?.replace("%", "\\u0025") ?: "")
        .append(", cause=").append(cause?.toString() ?: "").append(", message=").append(message).append(')')

        .toString()

}
