/*
 * Binds BannerApiRepositoryImpl to the BannerApiRepository interface in the singleton component,
 * so domain code depends only on the interface and Hilt supplies the data-layer class.
 */
package com.dorvano.banners.main.di

import com.dorvano.banners.main.data.repository.BannerApiRepositoryImpl
import com.dorvano.banners.main.domain.repository.BannerApiRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class BannersRepositoryModule {

    @Binds
    abstract fun bindBannerApiRepository(
        impl: BannerApiRepositoryImpl,
    ): BannerApiRepository

}
