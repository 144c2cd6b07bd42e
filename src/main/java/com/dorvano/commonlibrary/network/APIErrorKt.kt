/*
 * Copies each Result field into an Error, always tagged ErrorType.General.
 */
package com.dorvano.commonlibrary.network

fun APIError.toError(): Error = Error(
    result.code,
    result.error,
    result.errorAction,
    result.message,
    result.popup,
    result.toasts,
    ErrorType.General
)
