/*
 * Generic envelope pairing an optional payload with optional result metadata.
 */
package com.dorvano.commonlibrary.network.base

data class BaseResponse<out T>(
    val data: T?,
    val result: Result?
)
