package com.dorvano.donation.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for IO dispatcher
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class IODispatcher
