/*
 * Registers in the Hilt singleton component the one AnalyticsViewerHook the app receives. Its
 * onEvent has an empty body, so analytics events handed to it are dropped.
 */
package com.dorvano.finance.gfdevtool.plugin.hooks.analyticsviewer.di

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gflogger.devtool.AnalyticsViewerHook
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsHookModule {

    @Provides
    @Singleton
    fun provideAnalyticsHook(): AnalyticsViewerHook {
        // Because of @Singleton, every injection point shares this one anonymous instance.
        return object : AnalyticsViewerHook {
            override fun onEvent(
                provider: AnalyticsIdentifier,
                event: AnalyticsEvent
            ) {
            }
        }
    }
}
