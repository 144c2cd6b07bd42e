/*
 * Two states for a manage member loading indicator: loading or idle.
 */
package com.dorvano.subscription.ui.managemember

sealed class SubscriptionManageMemberLoadingEvent {
    object Loading : SubscriptionManageMemberLoadingEvent()
    object Idle : SubscriptionManageMemberLoadingEvent()
}
