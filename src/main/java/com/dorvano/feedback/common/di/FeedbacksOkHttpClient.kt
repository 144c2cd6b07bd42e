/*
 * Qualifier marking the OkHttp client injected into the Retrofit factory.
 */
package com.dorvano.feedback.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedbacksOkHttpClient
