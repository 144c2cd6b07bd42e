/*
 * Binds TaxiDeepLinkHandler to TaxiDeepLinkHandlerImpl per activity. @ActivityScoped gives every
 * injection within one activity the same handler, while each new activity gets its own.
 */
package com.dorvano.getirtaxi.di.module

import com.dorvano.getirtaxi.common.deeplink.TaxiDeepLinkHandler
import com.dorvano.getirtaxi.helper.deeplink.TaxiDeepLinkHandlerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
interface TaxiDeepLinkModule {

    @ActivityScoped
    @Binds
    fun bindTaxiDeepLinkHandler(deepLinkHandlerImpl: TaxiDeepLinkHandlerImpl) : TaxiDeepLinkHandler
}
