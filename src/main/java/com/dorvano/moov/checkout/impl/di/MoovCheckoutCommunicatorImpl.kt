/*
 * Supplies fixed string keys and the checkout activity class behind the shared
 * MoovCheckoutCommunicator interface; Hilt creates it through its empty injected constructor.
 */
package com.dorvano.moov.checkout.impl.di

import com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity
import com.dorvano.moov.checkout.shared.MoovCheckoutCommunicator
import javax.inject.Inject

internal class MoovCheckoutCommunicatorImpl @Inject constructor() : MoovCheckoutCommunicator {
    override val rentIdKey = "KEY_RENT_ID"
    override val isFromRouteKey = "KEY_IS_FROM_ROUTE"
    override val selectedCampaignCodeKey = "KEY_SELECTED_CAMPAIGN_CODE"
    override val checkoutParamsKey = "KEY_CHECKOUT_PARAMS"
    override val selectedCampaignTitleKey = "KEY_SELECTED_CAMPAIGN_TITLE"
    override val rentTypeKey = "KEY_RENT_TYPE"
    override val dynamicPricesChangedKey = "KEY_DYNAMIC_PRICES_CHANGED"
    /**
     * Typed as an unbounded Class, so the interface's callers see no MoovCheckoutActivity type.
     */
    override val activityClass: Class<*> = MoovCheckoutActivity::class.java
}
