/*
 * Creates the single app-wide TaxiApiService by handing local data, resources and the application
 * to TaxiServiceGenerator and asking it for an implementation of the interface.
 */
package com.dorvano.getirtaxi.di

import android.app.Application
import com.dorvano.getirtaxi.common.ResourceProvider
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.api.TaxiServiceGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object TaxiNetworkModule {

    @Provides
    @Singleton
    fun provideTaxiApiService(
        localDataSource: LocalDataSource,
        resourceProvider: ResourceProvider,
        application: Application,
    ): TaxiApiService {
        // The generator is not stored after this call; only the created service is kept as a
        // singleton.
        return TaxiServiceGenerator(localDataSource, resourceProvider, application)
            .createService(TaxiApiService::class.java)
    }
}
