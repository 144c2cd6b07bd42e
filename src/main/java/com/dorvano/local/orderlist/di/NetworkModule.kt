/*
 * Builds one app-wide ArtisanOrderListService from the Retrofit instance qualified by
 * ArtisanNetwork with RETROFIT, so every injected caller shares the same generated client.
 */
package com.dorvano.local.orderlist.di

import com.dorvano.commonlibrary.network.NetworkComponentType
import com.dorvano.getirartisan.di.qualifier.ArtisanNetwork
import com.dorvano.local.orderlist.data.service.ArtisanOrderListService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    fun provideArtisanOrderListService(
        @ArtisanNetwork(NetworkComponentType.RETROFIT) retrofit: Retrofit
    ): ArtisanOrderListService {
        // Retrofit builds the implementation from the interface's annotations, and the Singleton
        // scope means this runs once.
        return retrofit.create(ArtisanOrderListService::class.java)
    }
}
