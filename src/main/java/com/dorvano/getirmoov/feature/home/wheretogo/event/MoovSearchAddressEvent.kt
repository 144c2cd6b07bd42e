/*
 * Closed set of address-search outcomes: a map UI configuration, a list of search results, a
 * failure carrying an alert, or idle. Receivers can therefore handle each case exhaustively.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.event

import com.dorvano.getirmoov.domain.model.home.MoovWhereToGoConfigUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovSearchAddressItemUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

sealed interface MoovSearchAddressEvent {
    data class AddressSearchMapUIConfig(
        val uiState: MoovWhereToGoConfigUIModel
    ) : MoovSearchAddressEvent

    /**
     * An empty list is still a result, which is separate from Idle.
     */
    data class AddressSearchResults(
        val list : List<MoovSearchAddressItemUIModel>
    ): MoovSearchAddressEvent

    data class FailureWithMoovAlertUIModel(
        val alertUIModel: MoovAlertUIModel
    ): MoovSearchAddressEvent

    data object Idle: MoovSearchAddressEvent
}
