/*
 * Supplies three SharedPreferences instances, told apart by qualifiers: two plain files named
 * after the package, and one file encrypted with a keystore master key. Each provider is
 * @Singleton, so it runs at most once per application component, and the recovery steps of the
 * encrypted one run at most once there too.
 */
package com.dorvano.finance.gfcore.impl.di

import android.app.ActivityManager
import android.content.Context
import android.content.Context.ACTIVITY_SERVICE
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.dorvano.finance.gfcore.qualifiers.GetirPreference
import com.dorvano.finance.gfcore.qualifiers.RegularPreference
import com.dorvano.finance.gfcore.qualifiers.SecurePreference
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.security.KeyStore
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object StorageModule {

    @Singleton
    @Provides
    @GetirPreference
    fun provideGetirPreference(@ApplicationContext context: Context): SharedPreferences {
        // This is the same name the framework uses for default preferences, e.g. package a.b gives
        // a.b_preferences.
        return context.getSharedPreferences("${context.packageName}_preferences", MODE_PRIVATE)
    }

    @Singleton
    @Provides
    @RegularPreference
    fun provideRegularPreference(@ApplicationContext context: Context): SharedPreferences {
        // No separator is added, so package a.b gives a.bGF_PREFERENCE, a different file from the
        // encrypted GF_PREFERENCE.
        return context.getSharedPreferences("${context.packageName}GF_PREFERENCE", MODE_PRIVATE)
    }

    @Singleton
    @Provides
    @SecurePreference
    fun provideSecurePreference(@ApplicationContext context: Context): SharedPreferences {
        return try {
            createEncryptedPreferences(context)
        } catch (e: Exception) {
            GFLogger.baseLog(GFLogLevel.E, e)
            // Drop the master key and the stored file, then retry; as a last resort wipe all app data
            try {
                KeyStore.getInstance("AndroidKeyStore").apply {
                    // The Android keystore must be loaded before entries can be deleted; null
                    // means no load parameters.
                    load(null)
                    deleteEntry(MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC))
                    // This clears the same file name passed to EncryptedSharedPreferences.create,
                    // since values encrypted with the deleted key can no longer be read.
                    context.getSharedPreferences("GF_PREFERENCE", MODE_PRIVATE).edit().clear()
                        .apply()
                }
                createEncryptedPreferences(context)
            } catch (e: Exception) {
                GFLogger.baseLog(GFLogLevel.E, e)
                val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
                activityManager.clearApplicationUserData()
                // Nothing catches a failure here, so it propagates out of the provider and the
                // injection fails.
                createEncryptedPreferences(context)
            }
        }
    }

    /**
     * Create encrypted preferences
     */
    private fun createEncryptedPreferences(context: Context): SharedPreferences {
        return EncryptedSharedPreferences.create(
            "GF_PREFERENCE",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }
}
