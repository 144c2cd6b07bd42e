/*
 * Retrofit service with one suspending GET call returning onboarding content as
 * OnboardingResponse.
 */
package com.dorvano.table.apiimpl.retrofit

import com.dorvano.table.api.model.OnboardingResponse
import retrofit2.http.GET

interface RetrofitOnboardingApi {

    @GET("/getir-table/onboarding")
    suspend fun getOnboarding(): OnboardingResponse
}
