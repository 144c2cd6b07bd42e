/*
 * Holds the texts, the saved notes and the character limit for an order note popup as one value.
 * Every field defaults to null, so a caller can build it from partial data and must handle missing
 * values.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

import androidx.compose.runtime.Stable
import com.dorvano.core.domain.model.dto.GetNotesDTO

@Stable
data class OrderNotePopup(
    // UI display fields
    val addNotetitle: String? = null,
    val getNotetitle: String? = null,
    val savedNoteId: String? = null,
    // Popup content fields
    val subTitle: String? = null,
    val noteList: List<GetNotesDTO.Note>? = null,
    // Button texts for different states
    val addButtonText: String? = null,
    val saveAndAddButtonText: String? = null,
    val updateButtonText: String? = null,
    val saveAndUpdateButtonText: String? = null,
    // Common buttons
    val cancelButtonText: String? = null,
    val getNotesNegativeButtonText: String? = null,
    val getNotesPositiveButtonText: String? = null,
    // Checkbox
    val checkboxText: String? = null,
    // Configuration
    val maxCharacterLimit: Int? = null
)
