/*
 * Serializable record holding a numeric status code and its message.
 */
package com.dorvano.ab_tool.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    val statusCode: Int,
    val message: String
)
