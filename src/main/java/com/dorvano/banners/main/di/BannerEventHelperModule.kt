/*
 * Binds BannerEventHelperImpl as BannerEventHelper for Hilt, available only to injection inside
 * the ViewModel component.
 */
package com.dorvano.banners.main.di

import com.dorvano.banners.api.BannerEventHelper
import com.dorvano.banners.main.domain.usecase.BannerEventHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class BannerEventHelperModule {

    /**
     * There is no scope annotation here, so each injection gets a new instance unless the
     * implementation declares its own scope.
     */
    @Binds
    abstract fun bindBannerEventHelper(
        impl: BannerEventHelperImpl,
    ): BannerEventHelper
}
