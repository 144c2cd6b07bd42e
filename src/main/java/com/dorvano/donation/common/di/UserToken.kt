package com.dorvano.donation.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for user token provider
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class UserToken
