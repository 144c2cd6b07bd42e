/*
 * Qualifier that keeps one injected binding apart from others of the same type, usable only inside
 * this module.
 */
package com.dorvano.donation.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DonationBaseUrl
