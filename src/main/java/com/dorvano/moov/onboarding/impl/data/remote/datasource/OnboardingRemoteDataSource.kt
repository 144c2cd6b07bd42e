/*
 * Puts the remote onboarding calls behind suspend functions, so the repository does not depend on
 * the Retrofit service directly.
 */
package com.dorvano.moov.onboarding.impl.data.remote.datasource

import com.dorvano.moov.onboarding.impl.data.model.request.OnboardConsentBody
import com.dorvano.moov.onboarding.impl.data.model.response.OnboardConsentResponse
import com.dorvano.moov.onboarding.impl.data.model.response.OnboardingPageInfoResponse

interface OnboardingRemoteDataSource {
    suspend fun getOnboardingPageInfo(): OnboardingPageInfoResponse
    suspend fun postOnboardConsent(body: OnboardConsentBody): OnboardConsentResponse
}
