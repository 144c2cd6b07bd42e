/*
 * Generic envelope around a result of type T, which T : Any keeps non-null, with status, trace ids
 * and an optional ExceptionResponse.
 */
package com.mirovia.turkiye.models.general

data class MPResponse<T : Any>(
    val version: String?,
    val buildId: String,
    val statusCode: Int,
    val message: String,
    val correlationId: String?,
    val requestId: String?,
    val result: T,
    val exception: ExceptionResponse?
)
