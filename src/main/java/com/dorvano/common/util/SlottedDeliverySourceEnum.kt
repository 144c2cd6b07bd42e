/*
 * Labels where a slotted-delivery flow started, on the market main, checkout or order detail
 * pages, each with a string value.
 */
package com.dorvano.common.util

enum class SlottedDeliverySourceEnum(val value: String) {
    MARKET_MAIN_PAGE("MarketMainPage"),
    MARKET_CHECKOUT_PAGE("MarketCheckoutPage"),
    MARKET_CHECKOUT_POPUP_REDIRECTION("MarketCheckoutPopUpRedirection"),
    MARKET_CHECKOUT_SLOT_NOT_SELECTED_ERROR("MarketCheckoutSlotNotSelectedError"),
    MARKET_CHECKOUT_NO_AVAILABLE_COURIER_ERROR("MarketCheckoutNoAvailableCourier"),
    MARKET_ORDER_DETAIL_PAGE("MarketOrderDetailPage")
}
