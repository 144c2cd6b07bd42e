/*
 * Events for the benefit section: Empty, or the retrieved benefit rows with an optional title and
 * an index.
 */
package com.dorvano.subscription.ui.landing.benefit

import com.dorvano.subscription.ui.model.landing.SubscriptionBenefitUIModel

internal sealed class SubscriptionBenefitEvent {
    object Empty : SubscriptionBenefitEvent()

    class BenefitsRetrieved(
        val list: List<SubscriptionBenefitUIModel>, val sectionTitle: String?, val index: Int
    ) : SubscriptionBenefitEvent()
}
