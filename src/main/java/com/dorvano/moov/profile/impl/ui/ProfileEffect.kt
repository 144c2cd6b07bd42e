/*
 * Closed set of one-off outcomes, so a `when` over them can be exhaustive; each case carries
 * exactly one payload.
 */
package com.dorvano.moov.profile.impl.ui

import com.dorvano.moov.common.MoovLogoutEvent
import com.dorvano.moov.invoice.shared.model.AddressesUiModel

sealed interface ProfileEffect {
    data class NavigateToList(val addresses: AddressesUiModel) : ProfileEffect
    data class NavigateToUpsert(val message: String) : ProfileEffect
    data class OnLogoutEvent(val event: MoovLogoutEvent) : ProfileEffect
    /**
     * Carries the raw Throwable rather than a prepared message.
     */
    data class ShowGenericError(val throwable: Throwable) : ProfileEffect
}
