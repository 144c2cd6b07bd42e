/*
 * Describes one rating tag, with its star values and its photo and comment flags.
 */
package com.dorvano.moov.clean.impl.domain.model

data class MoovCleanRateTagUIModel(
    val stableId: String,
    val tag: String,
    val title: String,
    val star: List<Int>,
    val needsPhoto: Boolean,
    val needsComment: Boolean
)
