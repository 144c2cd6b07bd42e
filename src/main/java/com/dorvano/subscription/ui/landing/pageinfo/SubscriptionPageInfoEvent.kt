/*
 * Events for the page info section: Empty, or a retrieved image URL with its index.
 */
package com.dorvano.subscription.ui.landing.pageinfo

internal sealed class SubscriptionPageInfoEvent {
    object Empty : SubscriptionPageInfoEvent()

    data class PageInfoRetrieved(
        val imageURL: String,
        val index: Int
    ) : SubscriptionPageInfoEvent()
}
