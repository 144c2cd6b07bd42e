/*
 * Closed set of route suggestion outcomes: received data, a failure carrying an alert, or idle.
 * Because the interface is sealed, a `when` over it can cover every case without an else branch.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.event

import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionBottomSheetUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionStickyUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

import kotlinx.serialization.Serializable

sealed interface MoovRouteSuggestionsEvent {
    /**
     * Only this case is marked serializable. Each UI part may be null independently of the others,
     * while both drop-zone flags are always present.
     */
    @Serializable
    data class DataReceived(
        val sticky: MoovRouteSuggestionStickyUIModel?,
        val popup: MoovAlertUIModel?,
        val bottomSheet: MoovRouteSuggestionBottomSheetUIModel?,
        val insideDropZone: Boolean,
        val insideExtraFeeDropZone: Boolean
    ) : MoovRouteSuggestionsEvent
    data class Failure(val alertUIModel: MoovAlertUIModel) : MoovRouteSuggestionsEvent
    data object Idle : MoovRouteSuggestionsEvent
}
