/*
 * Wraps an outcome as either Success with a body or Error with a GFBNPLException.
 */
package com.dorvano.finance.sdk.bnpl.model

import com.dorvano.finance.sdk.bnpl.exception.GFBNPLException

sealed class BNPLResult<out T> {

    fun isSuccess() = this is Success

    fun isError() = this is Error

    data class Success<out R>(private val body: R) : BNPLResult<R>() {
        fun peekBody() = body
    }

    /**
     * With T covariant, an Error typed BNPLResult<Nothing> can be used as any BNPLResult<T>.
     */
    data class Error(private val error: GFBNPLException) : BNPLResult<Nothing>() {
        fun peekError() = error
    }
}
