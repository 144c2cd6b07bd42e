/*
 * Hilt module in the singleton component that binds ProductAbTestProvider to
 * ProductAbTestProviderImpl, so the interface is injected as one shared implementation instance.
 */
package com.dorvano.market.feature.productlisting

import com.dorvano.market.feature.productlisting.abtest.ProductAbTestProvider
import com.dorvano.market.feature.productlisting.abtest.ProductAbTestProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ProductListViewModelModule {

    @Binds
    @Singleton
    abstract fun bindProductAbTestProvider(provider: ProductAbTestProviderImpl): ProductAbTestProvider
}
