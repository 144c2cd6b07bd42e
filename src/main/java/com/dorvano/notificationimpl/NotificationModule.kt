/*
 * Binds this package's manager and builder implementations to their notification interfaces as
 * app-wide singletons, so every injection of either interface gets one shared instance.
 */
package com.dorvano.notificationimpl

import com.dorvano.notification.GetirNotificationManager
import com.dorvano.notification.NotificationBuilder
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NotificationModule {

    @Singleton
    @Binds
    fun bindNotificationManager(notificationManager: GetirNotificationManagerImpl): GetirNotificationManager

    @Singleton
    @Binds
    fun bindNotificationBuilder(notificationBuilder: DefaultNotificationBuilder): NotificationBuilder
}
