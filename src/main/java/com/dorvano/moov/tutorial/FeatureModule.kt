/*
 * Builds the tutorial use cases for Hilt at application scope, handing each the tutorial
 * repository and the dispatcher qualified by @IODispatcher. Both providers carry no scope
 * annotation, so Hilt returns a new use case object on every injection.
 */
package com.dorvano.moov.tutorial

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.tutorial.impl.domain.repository.TutorialRepository
import com.dorvano.moov.tutorial.impl.domain.usecase.GetTutorialsUseCase
import com.dorvano.moov.tutorial.impl.domain.usecase.GetTutorialsUseCaseImpl
import com.dorvano.moov.tutorial.impl.domain.usecase.SetTutorialShownValueUseCase
import com.dorvano.moov.tutorial.impl.domain.usecase.SetTutorialShownValueUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object FeatureModule {
    @Provides
    fun provideGetTutorialsUseCase(
        repository: TutorialRepository,
        @IODispatcher
        dispatcher: CoroutineDispatcher
    ): GetTutorialsUseCase {
        return GetTutorialsUseCaseImpl(repository, dispatcher)
    }

    @Provides
    fun provideSetTutorialShownValueUseCase(
        repository: TutorialRepository,
        @IODispatcher
        dispatcher: CoroutineDispatcher
    ): SetTutorialShownValueUseCase {
        return SetTutorialShownValueUseCaseImpl(repository, dispatcher)
    }
}
