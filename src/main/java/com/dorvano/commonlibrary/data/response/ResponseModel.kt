package com.dorvano.commonlibrary.data.response

/**
 * Marker interface for response data classes.
 *
 * Example:
 * ```kotlin
 * data class UserResponse(
 *     val id: Int,
 *     val name: String
 * ) : ResponseModel
 * ```
 */
interface ResponseModel
