/*
 * Passes each call straight to the Retrofit service, with no mapping, retry or error handling.
 * HTTP and I/O exceptions therefore reach the repository unchanged, and the repository is the only
 * place that converts them.
 */
package com.dorvano.moov.onboarding.impl.data.remote.datasource

import com.dorvano.moov.onboarding.impl.data.model.request.OnboardConsentBody
import com.dorvano.moov.onboarding.impl.data.model.response.OnboardConsentResponse
import com.dorvano.moov.onboarding.impl.data.model.response.OnboardingPageInfoResponse
import com.dorvano.moov.onboarding.impl.data.remote.api.OnboardingApiService
import javax.inject.Inject

class OnboardingRemoteDataSourceImpl @Inject constructor(
    private val apiService: OnboardingApiService
) : OnboardingRemoteDataSource {

    override suspend fun getOnboardingPageInfo(): OnboardingPageInfoResponse {
        return apiService.getOnboardingPageInfo()
    }

    override suspend fun postOnboardConsent(body: OnboardConsentBody): OnboardConsentResponse {
        return apiService.postOnboardConsent(body)
    }
}
