/*
 * Hilt module wiring the data layer as singletons: the API service feeds the remote data source,
 * which feeds the repository, so one instance of each is shared.
 */
package com.dorvano.moov.vehiclesandprices.impl.di

import com.dorvano.moov.vehiclesandprices.impl.data.remote.api.VehiclesAndPricesApiService
import com.dorvano.moov.vehiclesandprices.impl.data.remote.datasource.VehiclesAndPricesRemoteDataSource
import com.dorvano.moov.vehiclesandprices.impl.data.remote.datasource.VehiclesAndPricesRemoteDataSourceImpl
import com.dorvano.moov.vehiclesandprices.impl.data.repository.VehiclesAndPricesRepositoryImpl
import com.dorvano.moov.vehiclesandprices.impl.domain.repository.VehiclesAndPricesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object VehiclesAndPricesDataModule {

    /**
     * Constructs the implementation directly and binds it to the interface type that the
     * repository asks for.
     */
    @Provides
    @Singleton
    fun provideRemoteDataSource(apiService: VehiclesAndPricesApiService): VehiclesAndPricesRemoteDataSource =
        VehiclesAndPricesRemoteDataSourceImpl(apiService)

    @Provides
    @Singleton
    fun provideRepository(remoteDataSource: VehiclesAndPricesRemoteDataSource): VehiclesAndPricesRepository =
        VehiclesAndPricesRepositoryImpl(remoteDataSource)
}
