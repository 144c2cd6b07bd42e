/*
 * Receives a GetirABToolResult, so one callback handles Success and Error.
 */
package com.dorvano.ab_tool.util

fun interface ResultCallback<T> {
    fun onResult(result: GetirABToolResult<T>)
}
