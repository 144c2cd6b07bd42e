/*
 * Lists the user actions the order success screen can report: seeing loyalty, toggling the
 * address, payment summary and basket sections with their expanded flag, and three route requests.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose.event

sealed interface OrderSuccessUIEvent {
    data object OnLoyaltySeen : OrderSuccessUIEvent
    data class OnAddressClicked(val isExpanded: Boolean) : OrderSuccessUIEvent
    data class OnPaymentSummaryClicked(val isExpanded: Boolean) : OrderSuccessUIEvent
    data class OnBasketClicked(val isExpanded: Boolean) : OrderSuccessUIEvent
    data object RouteTrackOrder : OrderSuccessUIEvent
    data object RouteHomePage : OrderSuccessUIEvent
    data object RouteFinance : OrderSuccessUIEvent
}
