/*
 * Supplies the history use cases to the Hilt singleton component, each built on the injected
 * HistoryRepository; three of the four also receive the dispatcher qualified with IODispatcher.
 */
package com.dorvano.moov.history.impl.wiring

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.history.impl.domain.repository.HistoryRepository
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryDetailUseCase
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryDetailUseCaseImpl
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryListUseCase
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryListUseCaseImpl
import com.dorvano.moov.history.impl.domain.usecase.GetRentRateResultUseCase
import com.dorvano.moov.history.impl.domain.usecase.GetRentRateResultUseCaseImpl
import com.dorvano.moov.history.impl.domain.usecase.PayDebtUseCase
import com.dorvano.moov.history.impl.domain.usecase.PayDebtUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
internal object FeatureModule {

    /**
     * Without a scope annotation, Dagger calls this method on each injection, so every consumer
     * gets a new use case instance around the shared repository binding.
     */
    @Provides
    fun provideGetRentHistoryDetailUseCase(
        repository: HistoryRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): GetRentHistoryDetailUseCase = GetRentHistoryDetailUseCaseImpl(
        repository = repository,
        dispatcher = dispatcher
    )

    /**
     * The list use case is wired like the detail one: the repository plus the
     * IODispatcher-qualified dispatcher.
     */
    @Provides
    fun provideGetRentHistoryListUseCase(
        repository: HistoryRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): GetRentHistoryListUseCase = GetRentHistoryListUseCaseImpl(
        repository = repository,
        dispatcher = dispatcher
    )

    /**
     * Unlike the other providers, this one passes no dispatcher, so the rate result use case is
     * built from the repository alone.
     */
    @Provides
    fun provideGetRentRateResultUseCase(
        repository: HistoryRepository
    ): GetRentRateResultUseCase = GetRentRateResultUseCaseImpl(repository)

    /**
     * Debt payment also gets the IODispatcher-qualified dispatcher; removing the qualifier would
     * make Dagger look for an unqualified CoroutineDispatcher binding instead.
     */
    @Provides
    fun providePayDebtUseCase(
        repository: HistoryRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): PayDebtUseCase = PayDebtUseCaseImpl(
        repository = repository,
        dispatcher = dispatcher
    )
}
