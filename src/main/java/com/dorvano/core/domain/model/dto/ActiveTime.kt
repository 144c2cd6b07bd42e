/*
 * Holds an optional start and end minute, both null by default.
 */
package com.dorvano.core.domain.model.dto

data class ActiveTime(
    val endMin: Int? = null,
    val startMin: Int? = null
)
