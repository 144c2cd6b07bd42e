package com.dorvano.commonlibrary.di.module

import android.app.Application
import com.dorvano.commonlibrary.GetirResourceProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module for providing resource-related dependencies.
 * 
 * Provides:
 * - GetirResourceProvider
 */
@Module
@InstallIn(SingletonComponent::class)
object GetirResourceModule {

    /**
     * Provides a singleton instance of GetirResourceProvider.
     * 
     * @param application The application instance provided by Hilt.
     * @return A singleton instance of GetirResourceProvider.
     */
    @Singleton
    @Provides
    fun provideGetirResourceProvider(application: Application): GetirResourceProvider {
        // Built from the Application context, not an Activity one, so this single shared instance
        // lasts as long as the singleton component.
        return GetirResourceProvider(application)
    }
}
