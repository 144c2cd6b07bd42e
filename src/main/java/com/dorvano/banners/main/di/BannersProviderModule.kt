/*
 * Binds BannersProviderImpl as BannersProvider in the singleton component. Whether callers share
 * one instance depends on the implementation's own scope.
 */
package com.dorvano.banners.main.di

import com.dorvano.banners.api.BannersProvider
import com.dorvano.banners.main.BannersProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class BannersProviderModule {

    @Binds
    abstract fun bindBannersProvider(
        impl: BannersProviderImpl,
    ): BannersProvider
}
