/*
 * Order-note update outcomes, as a plain interface rather than sealed, so any `when` over it needs
 * an else branch.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel

interface UpdateOrderNoteEvent {
    object HideOrderNoteView : UpdateOrderNoteEvent
    object Loading : UpdateOrderNoteEvent
    data class PromptError(val promptModel: PromptModel?) : UpdateOrderNoteEvent
    data class Error(val errorCode: Int?) : UpdateOrderNoteEvent
}
