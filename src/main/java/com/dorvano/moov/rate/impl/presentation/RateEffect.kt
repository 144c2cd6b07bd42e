package com.dorvano.moov.rate.impl.presentation

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

/** One-shot side effects of the rate screen. */
internal sealed interface RateEffect {

    /** Skip was tapped. */
    data object OnSkipClick : RateEffect

    /** A rating feedback was successfully sent. */
    data object OnSuccessRentRatingFeedback : RateEffect

    /** Start sharing the given [text]. */
    data class StartShareLinkActivity(val text: String) : RateEffect

    /** Show a popup with the given content. */
    data class ShowPopup(val popup: MoovAlertUIModel) : RateEffect

    /** Surface a generic failure caused by [throwable]. */
    data class ShowGenericError(val throwable: Throwable) : RateEffect
}
