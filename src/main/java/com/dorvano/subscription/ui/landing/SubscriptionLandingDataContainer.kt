/*
 * Sealed set of landing section payloads, each holding a nullable image URL, profile model or
 * list, so a when over it can be exhaustive. PageInfoViewVH, ProfileSummary and the FAQsVH list
 * are var and can be replaced after creation. The SavingsVH and BenefitsVH lists are fixed once
 * built.
 */
package com.dorvano.subscription.ui.landing

import com.dorvano.subscription.domain.model.core.SavingDomainModel
import com.dorvano.subscription.ui.model.landing.LandingProfileUIModel
import com.dorvano.subscription.ui.model.landing.SubscriptionBenefitUIModel
import com.dorvano.subscription.ui.model.landing.SubscriptionFAQUIModel

sealed class SubscriptionLandingDataContainer {
    class PageInfoViewVH(
        var imageURL: String?
    ) : SubscriptionLandingDataContainer()

    class ProfileSummary(
        var profileUIModel: LandingProfileUIModel?
    ) : SubscriptionLandingDataContainer()

    class SavingsVH(
        val list: List<SavingDomainModel>?
    ) : SubscriptionLandingDataContainer()

    class BenefitsVH(
        val list: List<SubscriptionBenefitUIModel>?
    ) : SubscriptionLandingDataContainer()

    /**
     * Only this container pairs its list with a section title; the title stays fixed while the
     * list can be swapped.
     */
    class FAQsVH(
        var list: List<SubscriptionFAQUIModel>?,
        val sectionTitle: String?,
    ) : SubscriptionLandingDataContainer()
}
