/*
 * Maps the loading helper and taxi Lottie provider interfaces to their implementations for
 * activity-level injection.
 */
package com.dorvano.getirtaxi.di

import com.dorvano.getirtaxi.common.TaxiLottieProvider
import com.dorvano.getirtaxi.data.remote.api.LoadingHelper
import com.dorvano.getirtaxi.data.repository.LoadingHelperImpl
import com.dorvano.getirtaxi.data.repository.TaxiLottieProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface LoadingHelperModule {

    /**
     * Unscoped, so each request yields a fresh implementation instance within the activity
     * component.
     */
    @Binds
    fun bindTaxiLottieProvider(impl: TaxiLottieProviderImpl): TaxiLottieProvider

    @Binds
    fun bindLoadingHelper(impl: LoadingHelperImpl): LoadingHelper
}
