/*
 * Sealed results for route suggestions, where a data case bundles several optional display models
 * with a flag, a failure holds an optional prompt, and a payload-free idle case covers neither.
 */
package com.dorvano.getirmoov.feature.main.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionBottomSheetUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionStickyUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

sealed interface MoovRouteSuggestionMainEvent {
    /**
     * Each display model is nullable on its own, so any mix of them, even none, can come with the
     * `insideDropZone` flag.
     */
    data class Data(
        val sticky: MoovRouteSuggestionStickyUIModel?,
        val popup: MoovAlertUIModel?,
        val bottomSheet: MoovRouteSuggestionBottomSheetUIModel?,
        val insideDropZone: Boolean
    )  : MoovRouteSuggestionMainEvent

    /**
     * The prompt is nullable, so a failure may carry nothing to show.
     */
    data class Failure(val promptModel: GetirPrompt?) : MoovRouteSuggestionMainEvent

    data object Idle : MoovRouteSuggestionMainEvent
}
