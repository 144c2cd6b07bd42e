package com.dorvano.ab_tool.util

/**
 * Called only when an operation fails.
 */
fun interface ErrorCallback {
    fun onResult(error: GetirABToolError)
}
