/*
 * Hilt module in the singleton component that builds the two onboarding use cases. Each gets the
 * injected OnboardingRepository and the dispatcher qualified by IODispatcher, and both come from
 * bindings declared elsewhere.
 */
package com.dorvano.moov.onboarding

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.onboarding.impl.domain.repository.OnboardingRepository
import com.dorvano.moov.onboarding.impl.domain.usecase.GetOnboardingPageInfoUseCase
import com.dorvano.moov.onboarding.impl.domain.usecase.GetOnboardingPageInfoUseCaseImpl
import com.dorvano.moov.onboarding.impl.domain.usecase.PostOnboardConsentUseCase
import com.dorvano.moov.onboarding.impl.domain.usecase.PostOnboardConsentUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object FeatureModule {

    /**
     * There is no scope annotation, so each injection point gets a new use case instance.
     */
    @Provides
    fun provideGetOnboardingPageInfoUseCase(
        repository: OnboardingRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): GetOnboardingPageInfoUseCase = GetOnboardingPageInfoUseCaseImpl(
        repository, dispatcher
    )

    /**
     * Built the same way as the page info use case, from the same repository type and IO-qualified
     * dispatcher.
     */
    @Provides
    fun providePostOnboardConsentUseCase(
        repository: OnboardingRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): PostOnboardConsentUseCase = PostOnboardConsentUseCaseImpl(
        repository, dispatcher
    )
}
