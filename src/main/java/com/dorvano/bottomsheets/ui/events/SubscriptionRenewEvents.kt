/*
 * Closed set of subscription-renewal events; the two data classes carry either the sheet's domain
 * model or the page id an action targets.
 */
package com.dorvano.bottomsheets.ui.events

import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel

sealed class SubscriptionRenewEvents {
    object Idle : SubscriptionRenewEvents()
    data class RenewSubscriptionData(val data: BottomSheetDomainModel) : SubscriptionRenewEvents()
    object Failure : SubscriptionRenewEvents()
    data class RenewSubscriptionAction(val pageId: Int) : SubscriptionRenewEvents()
}
