/*
 * Supplies one shared OkHttp logging interceptor to the singleton component, for any HTTP client
 * that injects it.
 */
package com.dorvano.commonlibrary.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object NetworkUtilityModule {

    // Log Interceptor
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY is the most verbose level, logging request and response lines, headers and full
            // bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }
}
