/*
 * Wires the checkout data layer for Hilt at singleton scope. The CheckoutApiService from
 * NetworkModule is wrapped by CheckoutRemoteDataSourceImpl, which in turn backs
 * CheckoutRepositoryImpl, so the app holds one of each.
 */
package com.dorvano.moov.checkout.impl.di

import com.dorvano.moov.checkout.impl.data.remote.api.CheckoutApiService
import com.dorvano.moov.checkout.impl.data.remote.datasource.CheckoutRemoteDataSource
import com.dorvano.moov.checkout.impl.data.remote.datasource.CheckoutRemoteDataSourceImpl
import com.dorvano.moov.checkout.impl.data.repository.CheckoutRepositoryImpl
import com.dorvano.moov.checkout.impl.domain.repository.CheckoutRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal object DataModule {
    @Provides
    @Singleton
    fun provideRemoteDataSource(apiService: CheckoutApiService): CheckoutRemoteDataSource {
        return CheckoutRemoteDataSourceImpl(apiService)
    }

    /**
     * Depends on the data source binding above, so Hilt builds that first; swapping either
     * implementation only needs its own provider changed.
     */
    @Provides
    @Singleton
    fun provideRepository(remoteDataSource: CheckoutRemoteDataSource): CheckoutRepository {
        return CheckoutRepositoryImpl(remoteDataSource)
    }
}
