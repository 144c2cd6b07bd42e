package com.dorvano.core.providers.persistenceimpl

import android.app.Application
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * Hilt module that provides the app's [KeyValueDataStore] implementations backed by
 * [SharedPreferencesDataStore].
 *
 * Three instances are provided:
 *
 * - **Default (unnamed)** – Backed by the default [android.content.SharedPreferences] file.
 *
 * - **moov_key_value_data_store** – Backed by a dedicated preference file (`getir-moov-pref`).
 *
 * - **subscription_key_value_data_store** – Backed by a dedicated preference file
 *   (`getir-subscription-pref`).
 *
 * All bindings are [Singleton].
 */
@InstallIn(SingletonComponent::class)
@Module
object PersistenceModule {

    /** Provides the Moov-scoped [KeyValueDataStore], writing to `getir-moov-pref`. */
    @Provides
    @Named("moov_key_value_data_store")
    @Singleton
    fun provideMoovKeyValueDataStore(application: Application): KeyValueDataStore =
            SharedPreferencesDataStore(application, "getir-moov-pref")

    /** Provides the default [KeyValueDataStore], using the app's default shared preferences file. */
    @Provides
    @Singleton
    fun provideKeyValueDataStore(application: Application): KeyValueDataStore =
            SharedPreferencesDataStore(application)

    /** Provides the subscription-scoped [KeyValueDataStore], writing to `getir-subscription-pref`. */
    @Provides
    @Named("subscription_key_value_data_store")
    @Singleton
    fun provideSubscriptionKeyValueDataStore(application: Application): KeyValueDataStore =
            SharedPreferencesDataStore(application, "getir-subscription-pref")

}
