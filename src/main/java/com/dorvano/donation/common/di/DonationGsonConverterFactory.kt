/*
 * Public qualifier, so other modules can ask for this binding instead of others of the same type.
 */
package com.dorvano.donation.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DonationGsonConverterFactory
