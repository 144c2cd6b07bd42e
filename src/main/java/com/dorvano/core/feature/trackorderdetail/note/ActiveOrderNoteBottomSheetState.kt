package com.dorvano.core.feature.trackorderdetail.note

/**
 * Sealed class to represent the different states of the active order note bottom sheet.
 * This allows for a clear and type-safe way to manage UI state.
 */
sealed class ActiveOrderNoteBottomSheetState {
    /**
     * Data objects give value equality and a readable toString, so state comparisons stay simple.
     */
    data object AddNote : ActiveOrderNoteBottomSheetState()

    data object HideNotes : ActiveOrderNoteBottomSheetState()
  }
