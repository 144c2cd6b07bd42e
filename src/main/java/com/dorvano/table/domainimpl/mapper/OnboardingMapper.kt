/*
 * Turns an onboarding API response into an Onboarding model holding one Page per returned item,
 * with a single skip label for the whole flow.
 */
package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.OnboardingPageItem
import com.dorvano.table.api.model.OnboardingResponse
import com.dorvano.table.model.Onboarding
import javax.inject.Inject

class OnboardingMapper @Inject constructor() {

    fun toOnboarding(response: OnboardingResponse): Onboarding {
        val pages = requireNotNull(response.data?.pages)
        return Onboarding(
            pages = pages.toPages(),
            skipButtonText = requireNotNull(pages[0].extras?.skipButtonText)
        )
    }

    private fun List<OnboardingPageItem>.toPages() = map { onboardingItem ->
        Onboarding.Page(
            title = onboardingItem.title ?: "",
            description = onboardingItem.description ?: "",
            imageUrl = onboardingItem.imageUrl ?: "",
            subscribeButtonText = onboardingItem.extras?.submitButtonText ?: ""
        )
    }
}
