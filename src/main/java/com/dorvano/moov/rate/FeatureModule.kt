/*
 * Supplies the three rate use cases to Hilt, each built from the RateRepository binding and the
 * dispatcher qualified with IODispatcher. None of the provider methods has a scope annotation, so
 * each injection point gets a new use case instance.
 */
package com.dorvano.moov.rate

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.rate.impl.domain.repository.RateRepository
import com.dorvano.moov.rate.impl.domain.usecase.GetRateRentPageInfoUseCase
import com.dorvano.moov.rate.impl.domain.usecase.GetRateRentPageInfoUseCaseImpl
import com.dorvano.moov.rate.impl.domain.usecase.SaveRentRateResultUseCase
import com.dorvano.moov.rate.impl.domain.usecase.SaveRentRateResultUseCaseImpl
import com.dorvano.moov.rate.impl.domain.usecase.SendRentRatingFeedbackUseCase
import com.dorvano.moov.rate.impl.domain.usecase.SendRentRatingFeedbackUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Installing in SingletonComponent makes these bindings visible to every component below it,
 * activity components included.
 */
@Module
@InstallIn(SingletonComponent::class)
object FeatureModule {
    /**
     * The IODispatcher qualifier picks the CoroutineDispatcher binding to pass; without it Dagger
     * would look for an unqualified dispatcher.
     */
    @Provides
    fun provideRateRentPageInfoUseCase(
        rateRepository: RateRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): GetRateRentPageInfoUseCase {
        return GetRateRentPageInfoUseCaseImpl(rateRepository, dispatcher)
    }

    /**
     * Takes the same two dependencies as the provider above.
     */
    @Provides
    fun provideSaveRentRateResultUseCase(
        rateRepository: RateRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): SaveRentRateResultUseCase {
        return SaveRentRateResultUseCaseImpl(rateRepository, dispatcher)
    }

    /**
     * Written with an expression body, but it builds the use case the same way as the two
     * providers above.
     */
    @Provides
    fun provideSendRentRatingFeedbackUseCase(
        rateRepository: RateRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): SendRentRatingFeedbackUseCase = SendRentRatingFeedbackUseCaseImpl(
        rateRepository,
        dispatcher
    )
}
