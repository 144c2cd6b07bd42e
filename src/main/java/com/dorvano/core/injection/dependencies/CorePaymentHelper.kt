/*
 * Qualifier marking one of several same-typed bindings for Dagger.
 */
package com.dorvano.core.injection.dependencies

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CorePaymentHelper
