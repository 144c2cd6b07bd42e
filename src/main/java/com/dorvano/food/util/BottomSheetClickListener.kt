/*
 * Callback for a bottom sheet that reports either a chosen note's id and name or a typed note
 * description.
 */
package com.dorvano.food.util

interface BottomSheetClickListener {
    fun onNoteSelected(noteId: String, getSelectedNoteName: String)
    fun onNoteDescription(noteDescription: String)
}
