/*
 * Sealed result states for deleting a note, moving from Loading to Success or one of two failure
 * kinds.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class DeleteNoteEvent {
    data object Loading : DeleteNoteEvent()
    data class Success(val savedNotesButtonText: String?, val promptModel: PromptModel?) :
        DeleteNoteEvent()

    data class Failure(val prompt: PromptModel?) : DeleteNoteEvent()

    /**
     * Carries a GetirPrompt rather than the PromptModel that Failure holds.
     */
    data class FailureByErrorCode(val prompt: GetirPrompt?) : DeleteNoteEvent()
}
