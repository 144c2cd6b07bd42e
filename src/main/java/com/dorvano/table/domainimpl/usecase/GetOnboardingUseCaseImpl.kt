/*
 * Fetches onboarding content from OnboardingApi and converts it to the Onboarding model through
 * OnboardingMapper, returned as a cold flow.
 */
package com.dorvano.table.domainimpl.usecase

import com.dorvano.table.api.OnboardingApi
import com.dorvano.table.di.IODispatcher
import com.dorvano.table.domainimpl.mapper.OnboardingMapper
import com.dorvano.table.model.Onboarding
import com.dorvano.table.usecase.GetOnboardingUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetOnboardingUseCaseImpl @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineContext,
    private val onboardingApi: OnboardingApi,
    private val onboardingMapper: OnboardingMapper
) : GetOnboardingUseCase {
    override fun invoke(): Flow<Onboarding> {
        // Nothing runs until collection, and each collector triggers one API call. flowOn moves
        // the call and the mapping onto the IO context, while the value is still delivered in the
        // collector's context.
        return flow {
            emit(onboardingMapper.toOnboarding(onboardingApi.getOnboarding()))
        }.flowOn(ioDispatcher)
    }
}
