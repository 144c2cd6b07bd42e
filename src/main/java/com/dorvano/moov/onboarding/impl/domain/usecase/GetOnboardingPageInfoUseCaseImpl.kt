/*
 * Fetches onboarding page info from the repository once per collection, maps it to an
 * OnboardingUiModel and emits it, with the work moved onto the injected dispatcher by flowOn.
 */
package com.dorvano.moov.onboarding.impl.domain.usecase

import com.dorvano.moov.onboarding.impl.domain.mapper.toOnboardingUiModel
import com.dorvano.moov.onboarding.impl.domain.model.OnboardingUiModel
import com.dorvano.moov.onboarding.impl.domain.repository.OnboardingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetOnboardingPageInfoUseCaseImpl @Inject constructor(
    private val repository: OnboardingRepository,
    private val dispatcher: CoroutineDispatcher,
) : GetOnboardingPageInfoUseCase {

    override operator fun invoke(): Flow<OnboardingUiModel> = flow {

        // A repository failure propagates to the collector, so nothing is emitted.
        val response = repository.getOnboardingPageInfo().toOnboardingUiModel()
        emit(response)

    }.flowOn(dispatcher)

}
