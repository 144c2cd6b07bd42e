/*
 * Wraps an outcome as either success data or a failure's Throwable.
 */
package com.dorvano.chatbot.main.common

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}
