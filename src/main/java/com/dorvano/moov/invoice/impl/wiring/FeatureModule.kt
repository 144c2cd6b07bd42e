package com.dorvano.moov.invoice.impl.wiring

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.invoice.impl.di.MoovInvoiceProviderImpl
import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository
import com.dorvano.moov.invoice.impl.domain.usecase.CreateAddressUseCase
import com.dorvano.moov.invoice.impl.domain.usecase.CreateAddressUseCaseImpl
import com.dorvano.moov.invoice.impl.domain.usecase.DeleteAddressUseCase
import com.dorvano.moov.invoice.impl.domain.usecase.DeleteAddressUseCaseImpl
import com.dorvano.moov.invoice.impl.domain.usecase.GetAddressesUseCase
import com.dorvano.moov.invoice.impl.domain.usecase.GetAddressesUseCaseImpl
import com.dorvano.moov.invoice.impl.domain.usecase.GetCitiesUseCase
import com.dorvano.moov.invoice.impl.domain.usecase.GetCitiesUseCaseImpl
import com.dorvano.moov.invoice.impl.domain.usecase.GetDistrictsUseCase
import com.dorvano.moov.invoice.impl.domain.usecase.GetDistrictsUseCaseImpl
import com.dorvano.moov.invoice.impl.domain.usecase.GetTownshipsUseCase
import com.dorvano.moov.invoice.impl.domain.usecase.GetTownshipsUseCaseImpl
import com.dorvano.moov.invoice.impl.domain.usecase.UpdateAddressUseCase
import com.dorvano.moov.invoice.impl.domain.usecase.UpdateAddressUseCaseImpl
import com.dorvano.moov.invoice.shared.MoovInvoiceProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt module for providing dependencies related to the Invoice feature.
 *
 * This module provides the address use cases and the feature's public provider.
 */
@Module
@InstallIn(SingletonComponent::class)
object FeatureModule {

    /**
     * Provides the use case for fetching addresses.
     *
     * @param repository The repository to communicate with the data source.
     * @param dispatcher The coroutine dispatcher for IO operations.
     * @return An instance of [GetAddressesUseCase].
     */
    @Provides
    @Singleton
    fun provideGetAddressesUseCase(
        repository: InvoiceRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): GetAddressesUseCase = GetAddressesUseCaseImpl(repository, dispatcher)

    /**
     * Provides the use case for creating a new address.
     *
     * @param repository The repository to communicate with the data source.
     * @param dispatcher The coroutine dispatcher for IO operations.
     * @return An instance of [CreateAddressUseCase].
     */
    @Provides
    @Singleton
    fun provideCreateAddressUseCase(
        repository: InvoiceRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): CreateAddressUseCase = CreateAddressUseCaseImpl(repository, dispatcher)

    /**
     * Provides the use case for updating an existing address.
     *
     * @param repository The repository to communicate with the data source.
     * @param dispatcher The coroutine dispatcher for IO operations.
     * @return An instance of [UpdateAddressUseCase].
     */
    @Provides
    @Singleton
    fun provideUpdateAddressUseCase(
        repository: InvoiceRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): UpdateAddressUseCase = UpdateAddressUseCaseImpl(repository, dispatcher)

    /**
     * Provides the use case for deleting an address.
     *
     * @param repository The repository to communicate with the data source.
     * @param dispatcher The coroutine dispatcher for IO operations.
     * @return An instance of [DeleteAddressUseCase].
     */
    @Provides
    @Singleton
    fun provideDeleteAddressUseCase(
        repository: InvoiceRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): DeleteAddressUseCase = DeleteAddressUseCaseImpl(repository, dispatcher)

    /**
     * Provides the use case for fetching cities.
     */
    @Provides
    @Singleton
    fun provideGetCitiesUseCase(
        repository: InvoiceRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): GetCitiesUseCase = GetCitiesUseCaseImpl(repository, dispatcher)

    /**
     * Provides the use case for fetching districts.
     */
    @Provides
    @Singleton
    fun provideGetDistrictsUseCase(
        repository: InvoiceRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): GetDistrictsUseCase = GetDistrictsUseCaseImpl(repository, dispatcher)

    /**
     * Provides the use case for fetching townships.
     */
    @Provides
    @Singleton
    fun provideGetTownshipsUseCase(
        repository: InvoiceRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): GetTownshipsUseCase = GetTownshipsUseCaseImpl(repository, dispatcher)

    /**
     * Provides the public contract for the Invoice feature.
     */
    @Provides
    @Singleton
    fun provideMoovInvoiceProvider(
        getAddressesUseCase: GetAddressesUseCase
    ): MoovInvoiceProvider {
        // Every consumer shares one provider instance for the whole application, so any state it
        // keeps through updateState is shared by all injection sites. Its GetAddressesUseCase is
        // also @Singleton, so it is the same use case instance that any other class injecting
        // GetAddressesUseCase receives. Both the provider and that use case are created once per
        // application component. Adding a constructor dependency here requires a binding that
        // SingletonComponent can reach; an activity-scoped type such as MoovInvoiceCommunicator
        // cannot be used.
        return MoovInvoiceProviderImpl(getAddressesUseCase)
    }
}
