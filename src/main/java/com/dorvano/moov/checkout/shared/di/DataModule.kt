/*
 * Hilt bindings that assemble the data layer as app-wide singletons: the API service from
 * NetworkModule feeds one remote data source, which in turn feeds one repository.
 */
package com.dorvano.moov.checkout.shared.di

import com.dorvano.moov.checkout.shared.data.remote.api.CheckoutSharedApiService
import com.dorvano.moov.checkout.shared.data.remote.datasource.CheckoutSharedRemoteDataSource
import com.dorvano.moov.checkout.shared.data.remote.datasource.CheckoutSharedRemoteDataSourceImpl
import com.dorvano.moov.checkout.shared.data.repository.CheckoutSharedRepositoryImpl
import com.dorvano.moov.checkout.shared.domain.repository.CheckoutSharedRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideRemoteDataSource(
        apiService: CheckoutSharedApiService,
    ): CheckoutSharedRemoteDataSource {
        return CheckoutSharedRemoteDataSourceImpl(
            apiService = apiService,
        )
    }

    /**
     * Receives the singleton data source above, so every repository call shares it.
     */
    @Provides
    @Singleton
    fun provideRepository(
        remoteDataSource: CheckoutSharedRemoteDataSource,
    ): CheckoutSharedRepository {
        return CheckoutSharedRepositoryImpl(
            remoteDataSource = remoteDataSource,
        )
    }

}
