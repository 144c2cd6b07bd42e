package com.dorvano.ab_tool.util

/**
 * An AB Tool failure: the message, the server's status code when the server answered, and the
 * exception when one was thrown.
 */
data class GetirABToolError(
    val exception: Throwable? = null,
    override val message: String = exception?.message ?: "Unknown error",
    val statusCode: Int? = null
) : Exception(message, exception)
