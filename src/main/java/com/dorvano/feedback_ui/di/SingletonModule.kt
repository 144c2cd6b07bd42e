/*
 * Supplies the qualified app-wide values the feedback module injects: language, device type,
 * feedback base URL and user token read from SharedPreferences, plus an IO dispatcher and a
 * coroutine scope built on it. None of the providers is scoped, so each injection reads the
 * preferences again at that moment.
 */
package com.dorvano.feedback_ui.di

import android.content.SharedPreferences
import com.dorvano.feedback.common.di.CurrentLanguage
import com.dorvano.feedback.common.di.DeviceType
import com.dorvano.feedback.common.di.FeedbacksBaseUrl
import com.dorvano.feedback.common.di.IOCoroutineScope
import com.dorvano.feedback.common.di.IODispatcher
import com.dorvano.feedback.common.di.UserToken
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class SingletonModule {
    @CurrentLanguage
    @Provides
    fun provideLanguage(preferences: SharedPreferences): String {
        // Falls back to "TR" both when the key is absent and when the stored value is null.
        return preferences.getString("language", "TR") ?: "TR"
    }

    @DeviceType
    @Provides
    fun provideDeviceType(): String = "Android"

    @FeedbacksBaseUrl
    @Provides
    fun provideFeedbacksBaseUrl(preferences: SharedPreferences): String {
        // A missing URL fails the injection with IllegalArgumentException instead of yielding an
        // empty value.
        return preferences.getString("FOOD_API_URL", null) ?: throw IllegalArgumentException(
            "Food api url can't be null"
        )
    }

    @IODispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineContext = Dispatchers.IO

    @IOCoroutineScope
    @Provides
    fun provideIoCoroutineScope(@IODispatcher dispatcher: CoroutineContext): CoroutineScope {
        // Each injection gets its own new scope running on the IO dispatcher.
        return CoroutineScope(dispatcher)
    }

    @UserToken
    @Provides
    fun provideUserToken(preferences: SharedPreferences): String {
        // An absent token gives an empty string rather than an error.
        return preferences.getString("token_code", "") ?: ""
    }
}
