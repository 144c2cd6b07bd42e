/*
 * Defines the fixed set of subscription analytics events as singleton subclasses, each passing its
 * event name to the shared constructor. Any of these objects can be used where a BaseEvents is
 * expected, and because the class is sealed, when expressions over it can be exhaustive.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

sealed class SubscriptionEvents(val name: String) : BaseEvents {
    /**
     * Every subclass inherits this override, so the reported string is exactly the constructor
     * argument, and renaming an object leaves the sent name unchanged.
     */
    override fun resolveEventName() = name
    data object SubscriptionLegalNotice: SubscriptionEvents("GetirSelect Legal Notice")
    data object SubscriptionStartClicked: SubscriptionEvents("Start Subscription Clicked")
    data object SubscriptionCheckoutStarted: SubscriptionEvents("Subscription Checkout Started")
    data object SubscriptionCompleted: SubscriptionEvents("Subscription Completed")
    data object SubscriptionCheckoutError: SubscriptionEvents("Subscription Checkout Error")
    data object SubscriptionRenewSubscriptionClicked: SubscriptionEvents("Renew Subscription Clicked")
    data object SubscriptionRenewedSubscription: SubscriptionEvents("Subscription Renewed")
    data object SubscriptionRenewedError: SubscriptionEvents("Subscription Renewed Error")
    data object SubscriptionCancelClicked: SubscriptionEvents("Cancel Subscription Clicked")
    data object SubscriptionCancellationReason: SubscriptionEvents("Subscription Cancellation Reason Selected")
    data object SubscriptionKeepPlan: SubscriptionEvents("Subscription Keep Plan Selected")
    data object SubscriptionCancelled: SubscriptionEvents("Subscription Cancelled")


}
