/*
 * Creates BasketService once for the app from the Retrofit instance qualified with ArtisanNetwork
 * RETROFIT. Its relative paths therefore resolve against that instance's base URL and use its
 * converters.
 */
package com.dorvano.local.basket.di

import com.dorvano.commonlibrary.network.NetworkComponentType
import com.dorvano.getirartisan.di.qualifier.ArtisanNetwork
import com.dorvano.local.basket.data.service.BasketService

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
    fun provideBasketService(@ArtisanNetwork(NetworkComponentType.RETROFIT) retrofit: Retrofit): BasketService {
        return retrofit.create(BasketService::class.java)
    }
}
