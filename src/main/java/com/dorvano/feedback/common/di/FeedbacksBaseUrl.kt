/*
 * Qualifier marking the injected String used as the Retrofit base URL.
 */
package com.dorvano.feedback.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedbacksBaseUrl
