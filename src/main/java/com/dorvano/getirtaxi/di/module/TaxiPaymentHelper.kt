/*
 * Qualifier marking the taxi PaymentHelper binding; injection points must carry it to receive that
 * instance.
 */
package com.dorvano.getirtaxi.di.module

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TaxiPaymentHelper
