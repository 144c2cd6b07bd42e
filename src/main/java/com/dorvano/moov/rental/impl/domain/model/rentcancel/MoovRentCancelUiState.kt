/*
 * Screen state for rental cancellation; checkout detail, alert and events all default to null.
 */
package com.dorvano.moov.rental.impl.domain.model.rentcancel

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class MoovRentCancelUiState(
    val checkoutDetail: MoovRentCancelCheckoutDetailUiState? = null,
    val alert: MoovAlertUIModel? = null,
    val events: MoovRentCancelEventsUiModel? = null
)
