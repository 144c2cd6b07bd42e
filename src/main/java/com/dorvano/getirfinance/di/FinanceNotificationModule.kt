/*
 * Registers FinanceNotificationHandler with Hilt as a singleton NotificationHandler in the
 * app-wide multibound map, under a NotificationKey with handlerId 14, so code injecting that map
 * can find it.
 */
package com.dorvano.getirfinance.di

import com.dorvano.getirfinance.notification.FinanceNotificationHandler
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
interface FinanceNotificationModule {

    @NotificationKey(handlerId = 14)
    @Binds
    @IntoMap
    @Singleton
    fun bindNotificationHandler(financeNotificationHandler: FinanceNotificationHandler) : NotificationHandler
}
