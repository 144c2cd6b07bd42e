/*
 * Events the FAQ section can emit: none, open a link in a web view, go to invoices, or retrieved
 * FAQ rows.
 */
package com.dorvano.subscription.ui.landing.faq

import com.dorvano.subscription.ui.model.landing.SubscriptionFAQUIModel

internal sealed class SubscriptionFAQEvent {
    object Empty : SubscriptionFAQEvent()
    data class OpenURLInWebView(val link: String) : SubscriptionFAQEvent()
    object GoToInvoices : SubscriptionFAQEvent()

    class FAQsRetrieved(
        val list: List<SubscriptionFAQUIModel>,
        val sectionTitle: String?,
        val index: Int,
    ) : SubscriptionFAQEvent()
}
