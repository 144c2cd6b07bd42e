package com.dorvano.moov.onboarding.impl.domain.repository

import com.dorvano.moov.onboarding.impl.data.model.request.OnboardConsentBody
import com.dorvano.moov.onboarding.impl.data.model.response.OnboardConsentResponse
import com.dorvano.moov.onboarding.impl.data.model.response.OnboardingPageInfoResponse
import java.io.IOException

/**
 * Interface defining the data operations required for the onboarding feature.
 *
 * This repository abstracts the data layer, allowing the domain layer (use cases)
 * to interact with data sources without needing to know the specific
 * implementation details.
 */
interface OnboardingRepository {

    /**
     * Retrieves initial information for the onboarding page from the data source.
     *
     * @return A [OnboardingPageInfoResponse] object containing data for the UI.
     */
    suspend fun getOnboardingPageInfo(): OnboardingPageInfoResponse

    /**
     * Submits the user's consent.
     *
     * @param body The [OnboardConsentBody] request object containing the user's consent choice.
     * @return An [OnboardConsentResponse] object whose result may hold an alert popup to be shown
     * to the user after the call is complete.
     * @throws IOException if the request fails.
     */
    @Throws(IOException::class)
    suspend fun postOnboardConsent(body: OnboardConsentBody): OnboardConsentResponse

}
