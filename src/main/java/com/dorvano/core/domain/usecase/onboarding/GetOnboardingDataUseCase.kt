/*
 * Fetches onboarding data for a language, with an optional country and an optional set of
 * requested fields. It forwards them to OnboardingRepository on the IO dispatcher and returns the
 * resulting Resource directly.
 */
package com.dorvano.core.domain.usecase.onboarding

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.api.model.OnboardingResponseModel
import com.dorvano.core.feature.onboarding.enums.OnboardingField
import com.dorvano.core.repository.OnboardingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetOnboardingDataUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val onboardingRepository: OnboardingRepository
) : SingleUseCase<GetOnboardingDataUseCase.Param, OnboardingResponseModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<OnboardingResponseModel> {
        // A Failure from the repository is returned unchanged, since nothing here wraps or retries
        // the call.
        return onboardingRepository.getOnboardingData(
            language = params.language,
            countryCode = params.countryCode,
            fields = params.fields
        )
    }

    /**
     * countryCode and fields are nullable and passed through as given. A null set and an empty set
     * stay distinct, and how each is treated is up to the repository.
     */
    data class Param(
        val language: String,
        val countryCode: String?,
        val fields: Set<OnboardingField>?
    )
}
