/*
 * Lists the one-off events the cancel screen reacts to: an error to show, or completion with an
 * optional alert.
 */
package com.dorvano.moov.rental.impl.ui.cancel

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

sealed interface RentCancelEffect {

    data class ShowGenericError(
        val throwable: Throwable,
    ) : RentCancelEffect

    data class Completed(
        val alert: MoovAlertUIModel?,
    ) : RentCancelEffect
}
