/*
 * Supplies the OkHttp interceptor bound under the LoggerInterceptor qualifier, which forwards each
 * request unchanged and returns the response untouched.
 */
package com.dorvano.finance.gfdevtool.plugin.network.logger.di

import com.dorvano.finance.gfcore.qualifiers.LoggerInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
object NetworkLoggerModule {
    /**
     * Unscoped, so each injection can receive a new instance.
     */
    @LoggerInterceptor
    @Provides
    fun provideLoggerInterceptor(): Interceptor {
        return Interceptor {
            it.proceed(it.request())
        }
    }
}
