/*
 * Hilt qualifier that selects the ride lifecycle coordinator binding.
 */
package com.dorvano.getirtaxi.common.notification

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TaxiRideLifecycleCoordinator
