/*
 * Application-wide Hilt module providing coroutine dispatchers and the scopes built from them. It
 * also provides the default SharedPreferences file and values read from it or from other services.
 * The string providers are not scoped, so each injection reads its source again at that moment; a
 * changed token or language reaches only objects created afterwards. Qualifiers separate the
 * several CoroutineContext, CoroutineScope and String bindings.
 */
package com.dorvano.table.di

import android.content.Context
import android.content.SharedPreferences
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.locationservices.LocationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Module
@InstallIn(SingletonComponent::class)
class SingletonModule {

    @Provides
    @IODispatcher
    fun provideIODispatcher(): CoroutineContext {
        return Dispatchers.IO
    }

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineContext {
        return Dispatchers.Default
    }

    @Provides
    @IOCoroutineScope
    fun provideIOCoroutineScope(@IODispatcher dispatcher: CoroutineContext): CoroutineScope {
        // SupervisorJob keeps one failed child from cancelling its siblings or the scope; being
        // unscoped, each injection creates a separate scope.
        return CoroutineScope(dispatcher + SupervisorJob())
    }

    @Provides
    @DefaultCoroutineScope
    fun provideDefaultCoroutineScope(@DefaultDispatcher dispatcher: CoroutineContext): CoroutineScope {
        return CoroutineScope(dispatcher + SupervisorJob())
    }

    @Provides
    fun provideSharedPreferences(@ApplicationContext applicationContext: Context): SharedPreferences {
        // The package name plus _preferences is the file PreferenceManager uses for default
        // preferences.
        val sharedPreferences = applicationContext.getSharedPreferences(
            applicationContext.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
        return sharedPreferences
    }

    @Provides
    @TableBaseUrl
    fun provideTableBaseUrl(preferences: SharedPreferences): String {
        // A missing key fails injection with IllegalArgumentException rather than yielding a null
        // URL.
        val foodApiUrl = preferences.getString("FOOD_API_URL", null)
            ?: throw java.lang.IllegalArgumentException("Food api url can't be null")
        return foodApiUrl
    }

    @Provides
    @UserToken
    fun provideUserToken(preferences: SharedPreferences): String {
        // A missing token yields an empty string; the elvis covers getString's nullable platform
        // type.
        return preferences.getString("token_code", "") ?: ""
    }

    @Provides
    @CurrentLanguage
    fun provideCurrentLanguage(languageHelper: LanguageHelper): String {
        return languageHelper.getCurrentLanguage()
    }

    @Provides
    @DeviceType
    fun provideDeviceType(): String {
        return "Android"
    }

    @Provides
    @CurrentUserLocationFlow
    fun provideCurrentUserLocation(
        locationService: LocationService
    ): Flow<Pair<Double, Double>> {
        // Each Location is reduced to a latitude, longitude pair, in that order.
        return locationService.locationUpdates().map { location -> Pair(location.latitude, location.longitude) }
    }
}
