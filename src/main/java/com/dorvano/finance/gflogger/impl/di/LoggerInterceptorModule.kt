/*
 * Exposes the singleton log interceptors through a Hilt entry point, so code that Hilt does not
 * inject can still get them from the SingletonComponent.
 */
package com.dorvano.finance.gflogger.impl.di

import com.dorvano.finance.gflogger.impl.interceptor.AlertLogInterceptor
import com.dorvano.finance.gflogger.impl.interceptor.AnalyticsLogInterceptor
import com.dorvano.finance.gflogger.impl.interceptor.CrashlyticsLogInterceptor
import com.dorvano.finance.gflogger.impl.interceptor.DebugLogInterceptor
import dagger.Module
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LoggerInterceptorModule {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LoggerEntryPoints {
        fun getAnalyticsLogInterceptor(): AnalyticsLogInterceptor
        fun getDebugLogInterceptor(): DebugLogInterceptor
        fun getAlertLogInterceptor(): AlertLogInterceptor
        fun getCrashlyticsLogInterceptor(): CrashlyticsLogInterceptor
    }
}
