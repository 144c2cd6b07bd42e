/*
 * Hilt module that builds one app-wide PromoShopListService from the Retrofit instance carrying
 * the ArtisanNetwork qualifier. The endpoints' relative paths therefore resolve against that
 * instance's base URL.
 */
package com.dorvano.local.promoshoplist.di

import com.dorvano.commonlibrary.network.NetworkComponentType
import com.dorvano.getirartisan.di.qualifier.ArtisanNetwork
import com.dorvano.local.promoshoplist.data.service.PromoShopListService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PromoShopListNetworkModule {
    @Provides
    @Singleton
    fun providePromoShopListService(@ArtisanNetwork(NetworkComponentType.RETROFIT) retrofit: Retrofit): PromoShopListService =
        retrofit.create(PromoShopListService::class.java)
}
