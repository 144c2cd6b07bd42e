package com.dorvano.moov.checkout.shared

/**
 * Bridge between the app and the implementation of the Moov Checkout module: the checkout screen
 * and the intent keys its callers and the screen share.
 */
interface MoovCheckoutCommunicator {
    val rentIdKey: String
    val isFromRouteKey: String
    val selectedCampaignCodeKey: String
    val checkoutParamsKey: String
    val selectedCampaignTitleKey: String
    val rentTypeKey: String
    val dynamicPricesChangedKey: String
    val activityClass: Class<*>
}
