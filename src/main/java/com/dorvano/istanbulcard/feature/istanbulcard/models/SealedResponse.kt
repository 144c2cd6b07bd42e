/*
 * Wraps an outcome as either an error holding a ReturnError or a success holding a value.
 */
package com.dorvano.istanbulcard.feature.istanbulcard.models

sealed class SealedResponse<out T> {
    /**
     * Because Error extends SealedResponse<Nothing> and T is declared out, one Error fits any
     * SealedResponse<T>.
     */
    data class Error(val returnError: ReturnError) : SealedResponse<Nothing>()
    data class Response<out T>(val response: T) : SealedResponse<T>()

    override fun toString(): String {
        /**
         * The when needs no else branch, since the sealed class has only these two subclasses.
         */
        return when (this) {
            is Error -> "Error[error=$returnError]"
            is Response -> "Success[data=$response]"
        }
    }
}
