/*
 * Hilt module that binds ArtisanPromoShopListRepository to ArtisanPromoShopListRepositoryImpl,
 * built around the injected PromoShopListService. Because it is installed in SingletonComponent
 * and marked Singleton, both promo shop use cases share one repository instance.
 */
package com.dorvano.local.promoshoplist.di

import com.dorvano.local.promoshoplist.data.repository.ArtisanPromoShopListRepositoryImpl
import com.dorvano.local.promoshoplist.data.service.PromoShopListService
import com.dorvano.local.promoshoplist.domain.repository.ArtisanPromoShopListRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PromoShopListRepositoryModule {
    @Provides
    @Singleton
    fun providePromoShopListRepository(
        service: PromoShopListService
    ) : ArtisanPromoShopListRepository = ArtisanPromoShopListRepositoryImpl(service)
}
