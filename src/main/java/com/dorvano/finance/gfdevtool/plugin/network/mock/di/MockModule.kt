/*
 * Binds the MockInterceptor-qualified OkHttp interceptor to a pass-through that proceeds with the
 * original request, so nothing is mocked.
 */
package com.dorvano.finance.gfdevtool.plugin.network.mock.di

import com.dorvano.finance.gfcore.qualifiers.MockInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
object MockModule {
    @MockInterceptor
    @Provides
    fun provideMockInterceptor(): Interceptor = Interceptor { it.proceed(it.request()) }
}
