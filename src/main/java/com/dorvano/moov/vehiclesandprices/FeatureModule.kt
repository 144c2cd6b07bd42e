/*
 * Hilt module in the singleton component that builds the get-vehicle-and-prices use case from the
 * repository and the dispatcher qualified with IODispatcher.
 */
package com.dorvano.moov.vehiclesandprices

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.vehiclesandprices.impl.domain.repository.VehiclesAndPricesRepository
import com.dorvano.moov.vehiclesandprices.impl.domain.usecase.GetVehicleAndPricesUseCase
import com.dorvano.moov.vehiclesandprices.impl.domain.usecase.GetVehicleAndPricesUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object FeatureModule {

    /**
     * There is no scope annotation, so Dagger creates a new GetVehicleAndPricesUseCaseImpl for
     * every injection, and the IODispatcher qualifier picks which CoroutineDispatcher binding is
     * passed in.
     */
    @Provides
    fun provideGetVehicleAndPricesUseCase(
        repository: VehiclesAndPricesRepository,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): GetVehicleAndPricesUseCase =
        GetVehicleAndPricesUseCaseImpl(repository, dispatcher)
}
