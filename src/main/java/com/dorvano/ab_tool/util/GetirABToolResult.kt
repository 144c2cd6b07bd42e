package com.dorvano.ab_tool.util

/**
 * Outcome handed to a ResultCallback: the data, or the error.
 */
sealed class GetirABToolResult<out T> {
    data class Success<out T>(val data: T) : GetirABToolResult<T>()
    data class Error(val exception: GetirABToolError) : GetirABToolResult<Nothing>() {
        val message: String get() = exception.message
    }
}
