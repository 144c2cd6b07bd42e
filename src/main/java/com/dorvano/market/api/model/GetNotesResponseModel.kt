/*
 * Models a response with an optional list of notes and optional bottom-sheet texts; every field is
 * nullable, so an absent key can leave it null.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetNotesResponseModel(
    val notes: List<Note>?,

    val bottomSheet: BottomSheet?
) : BaseResponseModel() {

    /**
     * Holds the four texts of the bottom sheet, each of which may be missing.
     */
    data class BottomSheet(
        val title: String?,

        val subtitle: String?,

        val primaryButtonText: String?,

        val secondaryButtonText: String?
    )

    data class Note(
        val id: String?,

        val note: String?
    )
}
