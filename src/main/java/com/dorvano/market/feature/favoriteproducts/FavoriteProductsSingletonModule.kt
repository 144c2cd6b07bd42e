/*
 * Binds the A/B test provider interface to its implementation in the application-wide component,
 * so every injection of the interface receives that implementation.
 */
package com.dorvano.market.feature.favoriteproducts

import com.dorvano.market.feature.favoriteproducts.abtest.FavoriteProductsAbTestProvider
import com.dorvano.market.feature.favoriteproducts.abtest.FavoriteProductsAbTestProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FavoriteProductsSingletonModule {

    @Binds
    abstract fun bindAbTestProvider(
        provider: FavoriteProductsAbTestProviderImpl
    ): FavoriteProductsAbTestProvider
}
