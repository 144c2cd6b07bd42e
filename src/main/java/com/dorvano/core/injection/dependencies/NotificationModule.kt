/*
 * Tells Hilt to inject NotificationActionHelperImpl wherever NotificationActionHelper is requested
 * in the singleton component.
 */
package com.dorvano.core.injection.dependencies

import com.dorvano.common.util.helper.impl.NotificationActionHelperImpl
import com.dorvano.notification.NotificationActionHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NotificationModule {

    /**
     * No scope is declared on this binding.
     */
    @Binds
    fun bindNotificationActionHelper(notificationIntentArgumentProvider: NotificationActionHelperImpl): NotificationActionHelper
}
