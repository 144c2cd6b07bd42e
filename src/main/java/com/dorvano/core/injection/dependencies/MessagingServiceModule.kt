/*
 * Registers a Hilt module in the application-wide singleton component that builds one
 * MessagingServiceHandler from four injected collaborators.
 */
package com.dorvano.core.injection.dependencies

import android.content.Context
import com.dorvano.common.feature.push.PushNotificationImpressionEvent
import com.dorvano.common.util.MessagingServiceHandler
import com.dorvano.core.repository.BackgroundRepository
import com.dorvano.notification.GetirNotificationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MessagingServiceModule {

    @Provides
    @Singleton
    fun provideMessagingServiceHandler(
        @ApplicationContext applicationContext: Context,
        getirNotificationManager: GetirNotificationManager,
        backgroundRepository: BackgroundRepository,
        pushNotificationImpressionEvent: PushNotificationImpressionEvent,
    ): MessagingServiceHandler = MessagingServiceHandler(
        applicationContext,
        getirNotificationManager,
        backgroundRepository,
        pushNotificationImpressionEvent
    )

}
