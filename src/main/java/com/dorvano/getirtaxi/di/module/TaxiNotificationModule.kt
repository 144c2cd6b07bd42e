/*
 * Registers taxi notification pieces in the singleton component: two LifecycleCoordinator bindings
 * told apart only by qualifiers, plus an entry in the multibound NotificationHandler map. Every
 * binding here is @Singleton, so all injection points share one instance of each for the app's
 * lifetime.
 */
package com.dorvano.getirtaxi.di.module

import com.dorvano.getirtaxi.common.notification.LifecycleCoordinator
import com.dorvano.getirtaxi.common.notification.TaxiChatLifecycleCoordinator
import com.dorvano.getirtaxi.common.notification.TaxiNotificationHandler
import com.dorvano.getirtaxi.common.notification.TaxiRideLifecycleCoordinator
import com.dorvano.getirtaxi.helper.notificationmanager.lifecycle.TaxiChatUnreadMessageLifecycleCoordinator
import com.dorvano.getirtaxi.helper.notificationmanager.lifecycle.TaxiRideNotificationLifecycleCoordinator
import com.dorvano.notification.NotificationHandler
import com.dorvano.notification.NotificationKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TaxiNotificationModule {

    /**
     * Both coordinator bindings return LifecycleCoordinator, so an injection point must carry one
     * of the two qualifiers to receive either of them.
     */
    @TaxiRideLifecycleCoordinator
    @Singleton
    @Binds
    fun bindTaxiRideLifecycleCoordinator(taxiRideNotificationLifecycleCoordinator: TaxiRideNotificationLifecycleCoordinator) : LifecycleCoordinator

    @TaxiChatLifecycleCoordinator
    @Singleton
    @Binds
    fun bindTaxiChatLifecycleCoordinator(taxiRideNotificationLifecycleCoordinator: TaxiChatUnreadMessageLifecycleCoordinator) : LifecycleCoordinator

    /**
     * Adds TaxiNotificationHandler to the handler map under key 7. Another binding with the same
     * key in this component makes Dagger fail with a duplicate map key error.
     */
    @Singleton
    @Binds
    @IntoMap
    @NotificationKey(7)
    fun bindTaxiNotificationHandler(taxiNotificationHandler: TaxiNotificationHandler): NotificationHandler
}
