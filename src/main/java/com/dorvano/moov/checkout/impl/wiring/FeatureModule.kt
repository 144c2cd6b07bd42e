/*
 * Provides the checkout use cases to Hilt's singleton graph, building each implementation from a
 * repository plus the CoroutineDispatcher qualified with @IODispatcher. The three checkout use
 * cases take CheckoutRepository, while the two recurring-token use cases take
 * CheckoutSharedRepository. The graph must therefore bind both repositories and an @IODispatcher
 * dispatcher. No provider carries a scope annotation, so Dagger calls the provider again and
 * builds a new use-case instance for every injection.
 */
package com.dorvano.moov.checkout.impl.wiring

import com.dorvano.moov.checkout.impl.domain.repository.CheckoutRepository
import com.dorvano.moov.checkout.impl.domain.usecase.CalculateInstallmentUseCase
import com.dorvano.moov.checkout.impl.domain.usecase.CalculateInstallmentUseCaseImpl
import com.dorvano.moov.checkout.impl.domain.usecase.ConfirmCheckoutUseCase
import com.dorvano.moov.checkout.impl.domain.usecase.ConfirmCheckoutUseCaseImpl
import com.dorvano.moov.checkout.impl.domain.usecase.GetCheckoutDetailUseCase
import com.dorvano.moov.checkout.impl.domain.usecase.GetCheckoutDetailUseCaseImpl
import com.dorvano.moov.checkout.shared.domain.repository.CheckoutSharedRepository
import com.dorvano.moov.checkout.shared.domain.usecase.GetRecurringTokenUseCase
import com.dorvano.moov.checkout.shared.domain.usecase.GetRecurringTokenUseCaseImpl
import com.dorvano.moov.checkout.shared.domain.usecase.InitiateRecurringTokenUseCase
import com.dorvano.moov.checkout.shared.domain.usecase.InitiateRecurringTokenUseCaseImpl
import com.dorvano.moov.core.api.IODispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object FeatureModule {

    @Provides
    fun provideGetCheckoutDetailUseCase(
        repository: CheckoutRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): GetCheckoutDetailUseCase = GetCheckoutDetailUseCaseImpl(repository, dispatcher)

    @Provides
    fun provideConfirmCheckoutUseCase(
        repository: CheckoutRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): ConfirmCheckoutUseCase = ConfirmCheckoutUseCaseImpl(repository, dispatcher)

    @Provides
    fun provideCalculateInstallmentUseCase(
        repository: CheckoutRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): CalculateInstallmentUseCase = CalculateInstallmentUseCaseImpl(repository, dispatcher)

    /**
     * This and the next provider take CheckoutSharedRepository rather than CheckoutRepository.
     * Their interfaces and implementations come from the shared package, and this module in the
     * impl package only wires them.
     */
    @Provides
    fun provideGetRecurringTokenUseCase(
        repository: CheckoutSharedRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): GetRecurringTokenUseCase = GetRecurringTokenUseCaseImpl(repository, dispatcher)

    @Provides
    fun provideInitiateRecurringTokenUseCase(
        repository: CheckoutSharedRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): InitiateRecurringTokenUseCase = InitiateRecurringTokenUseCaseImpl(repository, dispatcher)
}
