/*
 * Carries a list of notes and an optional bottom sheet's texts; each text may be null, so callers
 * must handle missing content.
 */
package com.dorvano.core.domain.model.dto

data class GetNotesDTO(
    val noteList: List<Note>,
    val bottomSheet: BottomSheet?,
) {

    data class Note(
        val id: String,
        val content: String?,
    )

    data class BottomSheet(
        val title: String?,
        val subtitle: String?,
        val primaryButtonText: String?,
        val secondaryButtonText: String?,
    )
}
