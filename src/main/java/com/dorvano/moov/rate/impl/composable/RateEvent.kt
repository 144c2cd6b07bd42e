/*
 * Lists the actions the rate screen can report as one sealed type, so a when over RateEvent can
 * cover all eight cases without an else branch.
 */
package com.dorvano.moov.rate.impl.composable

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

sealed interface RateEvent {
    data class OnSelectionClicked(val selectionId: String) : RateEvent
    data class OnCommentChanged(val value: String) : RateEvent
    data class OnCopyClicked(val value: String) : RateEvent
    data class OnRatingChanged(val rating: Float) : RateEvent
    data class OnShowPopup(val popup: MoovAlertUIModel) : RateEvent
    data object OnSendClicked : RateEvent
    data object OnSkipClicked : RateEvent
    data object OnShareClicked : RateEvent
}
