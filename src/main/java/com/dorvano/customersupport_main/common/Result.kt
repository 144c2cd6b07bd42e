package com.dorvano.customersupport_main.common

/**
 * The module's own result of a call: Success with its data, or Error with what was thrown. T is
 * declared out, so an Error (Result<Nothing>) can be used as any Result<T>.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}
