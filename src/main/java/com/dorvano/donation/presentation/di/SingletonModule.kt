/*
 * Supplies app-wide Hilt bindings: two coroutine contexts, a scope built on each, and several
 * strings told apart by qualifier annotations. Each scope provider takes its dispatcher through
 * the matching qualifier, so one scope runs on Dispatchers.Default and the other on
 * Dispatchers.IO. Language, user token and base URL are read from the injected SharedPreferences
 * each time the binding is requested, since no provider is marked as scoped.
 */
package com.dorvano.donation.presentation.di

import android.content.SharedPreferences
import com.dorvano.donation.common.di.CurrentLanguage
import com.dorvano.donation.common.di.DefaultCoroutineScope
import com.dorvano.donation.common.di.DefaultDispatcher
import com.dorvano.donation.common.di.DeviceType
import com.dorvano.donation.common.di.DonationBaseUrl
import com.dorvano.donation.common.di.IOCoroutineScope
import com.dorvano.donation.common.di.IODispatcher
import com.dorvano.donation.common.di.UserToken
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@InstallIn(SingletonComponent::class)
@Module
class SingletonModule {

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineContext = Dispatchers.Default

    @DefaultCoroutineScope
    @Provides
    fun provideDefaultCoroutineScope(@DefaultDispatcher dispatcher: CoroutineContext): CoroutineScope = CoroutineScope(dispatcher)

    @IODispatcher
    @Provides
    fun provideIODispatcher(): CoroutineContext = Dispatchers.IO

    @IOCoroutineScope
    @Provides
    fun provideIOCoroutineScope(@IODispatcher dispatcher: CoroutineContext): CoroutineScope = CoroutineScope(dispatcher)

    @CurrentLanguage
    @Provides
    fun provideCurrentLanguage(preferences: SharedPreferences): String {
        // Falls back to "TR" both when the key is absent and when getString yields null.
        return preferences.getString(LANGUAGE_KEY, "TR") ?: "TR"
    }

    @DeviceType
    @Provides
    fun provideDeviceType(): String {
        return "Android"
    }

    @UserToken
    @Provides
    fun provideUserToken(preferences: SharedPreferences): String {
        // A missing token gives an empty string rather than null, so callers see empty when none
        // is stored.
        return preferences.getString(USER_TOKEN_KEY, "") ?: ""
    }

    @DonationBaseUrl
    @Provides
    fun provideDonationBaseUrl(preferences: SharedPreferences): String {
        // Throws IllegalArgumentException with this message when no URL is stored, which fails
        // injection of anything that needs it.
        return requireNotNull(preferences.getString(DONATION_BASE_URL, null)) {
            "Donation api url can't be null"
        }
    }

}
