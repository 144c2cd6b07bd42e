/*
 * Binds the messaging notification helper interface to its implementation for injection anywhere
 * in the app.
 */
package com.dorvano.getirtaxi.di

import com.dorvano.getirtaxi.common.notification.TaxiMessagingNotificationHelper
import com.dorvano.getirtaxi.common.notification.TaxiMessagingNotificationHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TaxiNotificationModule {

    /**
     * Scoping the binding makes every injection share one implementation instance, even if the
     * class itself carries no scope.
     */
    @Binds
    @Singleton
    fun bindTaxiMessagingNotificationHelper(
        taxiMessagingNotificationHelper: TaxiMessagingNotificationHelperImpl,
    ): TaxiMessagingNotificationHelper
}
