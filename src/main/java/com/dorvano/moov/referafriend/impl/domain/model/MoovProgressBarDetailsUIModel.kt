/*
 * Immutable current, max and rank point numbers with a description for a progress bar.
 */
package com.dorvano.moov.referafriend.impl.domain.model

data class MoovProgressBarDetailsUIModel(
    val current: Int,
    val max: Int,
    val rankPoint: Int,
    val description: String
)
