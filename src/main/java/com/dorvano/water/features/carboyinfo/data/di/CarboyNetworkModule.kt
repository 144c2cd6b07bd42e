/*
 * Hilt module that gives the whole app one CarboyApiService, built from the Retrofit instance
 * chosen by the WaterNetwork RETROFIT qualifier.
 */
package com.dorvano.water.features.carboyinfo.data.di

import com.dorvano.commonlibrary.network.NetworkComponentType
import com.dorvano.water.core.common.network.WaterNetwork
import com.dorvano.water.features.carboyinfo.data.CarboyApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CarboyNetworkModule {
    @Provides
    @Singleton
    fun provideCarboyApiService(@WaterNetwork(NetworkComponentType.RETROFIT) retrofit: Retrofit): CarboyApiService {
        return retrofit.create(CarboyApiService::class.java)
    }
}
