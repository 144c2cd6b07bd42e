package com.dorvano.commonlibrary.domain.model

/**
 * Marker interface for domain data classes.
 *
 * Example:
 * ```kotlin
 * data class User(
 *     val id: Int,
 *     val name: String
 * ) : DomainModel
 * ```
 */
interface DomainModel
