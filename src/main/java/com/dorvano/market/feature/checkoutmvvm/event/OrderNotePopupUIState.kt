/*
 * Note popup states; only UpdateNote carries data, namely the noteId of the note to update.
 */
package com.dorvano.market.feature.checkoutmvvm.event

sealed class OrderNotePopupUIState {
    data object GetNotes : OrderNotePopupUIState()
    data class UpdateNote(val noteId: String) : OrderNotePopupUIState()
    data object AddNote : OrderNotePopupUIState()
    data object HideNotes : OrderNotePopupUIState()
}
