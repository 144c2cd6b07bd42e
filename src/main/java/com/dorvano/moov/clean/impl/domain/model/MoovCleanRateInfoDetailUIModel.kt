/*
 * Holds a rating screen's title, its selectable tags and the placeholder text for the comment.
 */
package com.dorvano.moov.clean.impl.domain.model

data class MoovCleanRateInfoDetailUIModel(
    val title: String,
    val selectionList: List<MoovCleanRateTagUIModel>,
    val commentPlaceholder: String
)
