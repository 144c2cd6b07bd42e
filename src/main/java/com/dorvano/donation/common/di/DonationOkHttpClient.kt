/*
 * Public qualifier that lets other modules pick this binding out of several of the same type.
 */
package com.dorvano.donation.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DonationOkHttpClient
