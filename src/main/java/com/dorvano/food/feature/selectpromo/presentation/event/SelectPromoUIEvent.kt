/*
 * Closed set of user actions on the promo-selection screen; being sealed, a when over
 * SelectPromoUIEvent can handle every case without an else branch.
 */
package com.dorvano.food.feature.selectpromo.presentation.event

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.getirfood.api.model.Promotion

sealed class SelectPromoUIEvent {
    /**
     * promo may be null, and isDetailExpanded is false unless the sender sets it.
     */
    data class ShowPromoDetail(
        val promo: Promotion?,
        val isDetailExpanded: Boolean = false
    ) : SelectPromoUIEvent()

    data class OnActionButtonClick(
        val action: DeeplinkActionBO?
    ) : SelectPromoUIEvent()

    /**
     * Payload-free actions are data objects, so each is one shared instance.
     */
    data object DismissBottomSheet : SelectPromoUIEvent()

    data object AddPromoCodeClicked : SelectPromoUIEvent()

    data class ConfirmAddPromoCode(
        val code: String,
        val shouldCalculate: Boolean
    ) : SelectPromoUIEvent()

    data object RouteCampaignsPage : SelectPromoUIEvent()

    data class PromoChanged(
        val promo: String?
    ) : SelectPromoUIEvent()

    data object RouteNotificationSettings : SelectPromoUIEvent()
}
