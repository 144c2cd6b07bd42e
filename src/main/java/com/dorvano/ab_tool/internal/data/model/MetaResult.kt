/*
 * Generic serializable envelope pairing a Meta status with a typed payload.
 */
package com.dorvano.ab_tool.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MetaResult<T>(
    val meta: Meta,
    val data: T
)
