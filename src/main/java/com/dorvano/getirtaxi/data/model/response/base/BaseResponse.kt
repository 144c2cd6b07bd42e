/*
 * Wraps any payload with a shared Result; either may be null.
 */
package com.dorvano.getirtaxi.data.model.response.base

data class BaseResponse<out T>(
    val data: T?,
    val result: Result?
)
