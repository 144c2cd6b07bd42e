package com.dorvano.donation.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for default dispatcher
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DefaultDispatcher
