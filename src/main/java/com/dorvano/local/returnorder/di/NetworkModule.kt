/*
 * Provides one ReturnOrderService for the application-wide Hilt component, built from the Retrofit
 * instance that the ArtisanNetwork qualifier selects.
 */
package com.dorvano.local.returnorder.di

import com.dorvano.commonlibrary.network.NetworkComponentType
import com.dorvano.getirartisan.di.qualifier.ArtisanNetwork
import com.dorvano.local.returnorder.data.service.ReturnOrderService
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
    fun provideReturnOrderService(@ArtisanNetwork(NetworkComponentType.RETROFIT) retrofit: Retrofit): ReturnOrderService {
        // Retrofit creates a proxy that implements every annotated method of the interface.
        return retrofit.create(ReturnOrderService::class.java)
    }
}
