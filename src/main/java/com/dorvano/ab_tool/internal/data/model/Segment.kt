/*
 * Serializable value pairing an issue date, kept as a raw string, with a list of integers.
 */
package com.dorvano.ab_tool.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Segment(
    val issueDate: String,
    val numbers: List<Int>
)
