/*
 * Sealed results for profile status, each carrying at most one payload (a UI model, a prompt or a
 * throwable), so consumers branch exhaustively with `when`.
 */
package com.dorvano.getirmoov.feature.main.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusUIModel

sealed interface MoovProfileStatusEvent {
    data class DataLoaded(val profileStatus: MoovProfileStatusUIModel) : MoovProfileStatusEvent
    data class ShowNumberChangedPrompt(val getirPrompt: GetirPrompt) : MoovProfileStatusEvent
    data class Failure(val throwable: Throwable) : MoovProfileStatusEvent
    /**
     * Empty holds no data, unlike the other three cases.
     */
    data object Empty : MoovProfileStatusEvent
}
