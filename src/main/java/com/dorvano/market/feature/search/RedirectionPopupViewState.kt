/*
 * Describes which redirection overlay the search screen should show, either a move-basket bottom
 * sheet or a redirection popup, each carrying its needed data as immutable fields.
 */
package com.dorvano.market.feature.search

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

sealed class RedirectionPopupViewState {
    data class ShowMoveBasketBottomSheet(
        val sourceAddressId: String,
        val sourceDomainType: Int,
        val destinationAddressId: String,
        val destinationDomainType: Int,
        val warehouseId: String,
        val bottomSheetSource: String
    ) : RedirectionPopupViewState()

    data class ShowRedirectionPopup(
        val deepLinkAction: DeeplinkActionBO,
        val deliveryDuration: String,
        val popupDuration: Int
    ) : RedirectionPopupViewState()
}
