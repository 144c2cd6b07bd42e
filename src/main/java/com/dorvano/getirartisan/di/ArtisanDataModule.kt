/*
 * Hilt module installed in the singleton component that binds each artisan repository interface to
 * its Impl class. All seven providers build their Impl from the same ArtisanApiService, which
 * ArtisanNetworkModule creates from the artisan Retrofit instance. Dagger calls these functions
 * when a repository interface is injected, and @Singleton keeps a single instance of each for the
 * application component. Adding a repository means adding another provider here with the interface
 * as its return type.
 */
package com.dorvano.getirartisan.di

import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.domain.repository.ArtisanProductRepository
import com.dorvano.getirartisan.domain.repository.ArtisanProductRepositoryImpl
import com.dorvano.getirartisan.feature.artisansearch.data.repository.ArtisanSearchServiceRepositoryImpl
import com.dorvano.getirartisan.feature.artisansearch.domain.repository.ArtisanSearchServiceRepository
import com.dorvano.getirartisan.feature.loyalty.domain.data.ArtisanLoyaltyDetailRepositoryImpl
import com.dorvano.getirartisan.feature.loyalty.domain.repository.ArtisanLoyaltyDetailRepository
import com.dorvano.getirartisan.feature.shopdetail.data.repository.ShopServiceRepositoryImpl
import com.dorvano.getirartisan.feature.shopdetail.domain.repository.ShopServiceRepository
import com.dorvano.getirartisan.repository.ArtisanCategoryRepository
import com.dorvano.getirartisan.repository.ArtisanCategoryRepositoryImpl
import com.dorvano.getirartisan.repository.ArtisanShopListRepository
import com.dorvano.getirartisan.repository.ArtisanShopListRepositoryImpl
import com.dorvano.getirartisan.repository.ArtisanVerticalsRepository
import com.dorvano.getirartisan.repository.ArtisanVerticalsRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ArtisanDataModule {
    /**
     * The declared return type is the key Dagger binds, so injection sites must ask for the
     * interface, not ArtisanCategoryRepositoryImpl.
     */
    @Provides
    @Singleton
    fun getCategoryRepository(artisanApiService: ArtisanApiService): ArtisanCategoryRepository {
        return ArtisanCategoryRepositoryImpl(artisanApiService)
    }

    @Provides
    @Singleton
    fun getLoyaltyDetailRepository(apiService: ArtisanApiService): ArtisanLoyaltyDetailRepository {
        return ArtisanLoyaltyDetailRepositoryImpl(apiService)
    }

    @Provides
    @Singleton
    fun getProductRepository(artisanApiService: ArtisanApiService): ArtisanProductRepository {
        return ArtisanProductRepositoryImpl(artisanApiService)
    }

    /**
     * The search and shop-detail repositories live in feature packages but share the same service
     * instance as the others.
     */
    @Provides
    @Singleton
    fun getSearchServiceRepository(artisanApiService: ArtisanApiService): ArtisanSearchServiceRepository {
        return ArtisanSearchServiceRepositoryImpl(artisanApiService)
    }

    @Provides
    @Singleton
    fun getShopListRepository(artisanApiService: ArtisanApiService): ArtisanShopListRepository {
        return ArtisanShopListRepositoryImpl(artisanApiService)
    }

    @Provides
    @Singleton
    fun getVerticalsRepository(artisanApiService: ArtisanApiService): ArtisanVerticalsRepository {
        return ArtisanVerticalsRepositoryImpl(artisanApiService)
    }

    @Provides
    @Singleton
    fun getShopServiceRepository(artisanApiService: ArtisanApiService): ShopServiceRepository {
        return ShopServiceRepositoryImpl(artisanApiService)
    }
}
