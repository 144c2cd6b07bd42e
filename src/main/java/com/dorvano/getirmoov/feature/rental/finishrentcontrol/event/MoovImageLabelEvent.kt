/*
 * Load result for finish-rent detail: idle, failure with an error prompt, or loaded detail.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.rental.MoovFinishRentDetailUIModel

sealed interface MoovImageLabelEvent {

    data object Idle : MoovImageLabelEvent

    /**
     * Not a data class, so Failures compare by identity, not by prompt.
     */
    class Failure(val errorPrompt: GetirPrompt) : MoovImageLabelEvent

    data class DataLoaded(
        val finishRentDetail: MoovFinishRentDetailUIModel?
    ) : MoovImageLabelEvent
}
