/*
 * Declares the onboarding Retrofit calls, a GET for page info and a POST that sends a consent
 * body; Retrofit builds the implementation from these annotations.
 */
package com.dorvano.moov.onboarding.impl.data.remote.api

import com.dorvano.moov.onboarding.impl.data.model.request.OnboardConsentBody
import com.dorvano.moov.onboarding.impl.data.model.response.OnboardConsentResponse
import com.dorvano.moov.onboarding.impl.data.model.response.OnboardingPageInfoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface OnboardingApiService {

    /**
     * A leading slash makes each path resolve from the host root of the base URL.
     */
    @GET("/account/onboard-info")
    suspend fun getOnboardingPageInfo(): OnboardingPageInfoResponse

    @POST("/account/onboard")
    suspend fun postOnboardConsent(
        @Body body: OnboardConsentBody
    ): OnboardConsentResponse

}
