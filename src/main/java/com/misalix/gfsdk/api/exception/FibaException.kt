package com.misalix.gfsdk.api.exception

/**
 * The constructor is internal, so only this module can create the exception; code doubles as
 * message.
 */
class FibaException internal constructor(
    // Error code, also used as the exception message.
    val code: String,
    // Optional message describing the error for diagnostics.
    val debugMessage: String?,
    // Priority of the error.
    val priority: ExceptionPriority
) : Exception(code)
