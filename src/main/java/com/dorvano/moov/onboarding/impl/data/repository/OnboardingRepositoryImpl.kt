/*
 * Fetches onboarding page info and posts consent, turning failures into app exceptions. Both
 * methods follow one pattern: an HTTP error body is parsed as a Wrapper and its result is passed
 * to throwResultError, with a network exception as the fallback. A successful response is checked
 * through its own result before it is returned.
 */
package com.dorvano.moov.onboarding.impl.data.repository

import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.dorvano.moov.onboarding.impl.data.model.request.OnboardConsentBody
import com.dorvano.moov.onboarding.impl.data.model.response.OnboardConsentResponse
import com.dorvano.moov.onboarding.impl.data.model.response.OnboardingPageInfoResponse
import com.dorvano.moov.onboarding.impl.data.remote.datasource.OnboardingRemoteDataSource
import com.dorvano.moov.onboarding.impl.domain.repository.OnboardingRepository
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import retrofit2.HttpException

class OnboardingRepositoryImpl @Inject constructor(
    private val remoteDataSource: OnboardingRemoteDataSource
) : OnboardingRepository {

    override suspend fun getOnboardingPageInfo(): OnboardingPageInfoResponse {
        // Only HttpException is caught, so I/O and other exceptions propagate as they are.
        val response = try {
            remoteDataSource.getOnboardingPageInfo()
        } catch (e: HttpException) {
            try {
                val wrapper: Wrapper? =
                    Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a wrapper; fall back to the network exception below.
            }
            // Reached when parsing fails, the wrapper or its result is null, or throwResultError
            // returns without throwing.
            throw e.toNetworkException()
        }
        // A successful HTTP response can still carry an error result.
        response.result?.throwResultError()
        return response
    }

    override suspend fun postOnboardConsent(
        body: OnboardConsentBody
    ): OnboardConsentResponse {
        // Handles errors exactly as getOnboardingPageInfo does.
        val response = try {
            remoteDataSource.postOnboardConsent(body)
        } catch (e: HttpException) {
            try {
                val wrapper: Wrapper? =
                    Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a wrapper; fall back to the network exception below.
            }
            throw e.toNetworkException()
        }
        response.result?.throwResultError()
        return response
    }

}
