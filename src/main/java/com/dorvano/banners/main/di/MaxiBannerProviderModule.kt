/*
 * Exposes MaxiBannerLayoutProviderImpl as the MaxiBannerProvider binding for the whole app through
 * Hilt's singleton component.
 */
package com.dorvano.banners.main.di

import com.dorvano.banners.api.MaxiBannerProvider
import com.dorvano.banners.main.MaxiBannerLayoutProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class MaxiBannerProviderModule {

    @Binds
    abstract fun bindMaxiBannerProvider(
        impl: MaxiBannerLayoutProviderImpl,
    ): MaxiBannerProvider
}
