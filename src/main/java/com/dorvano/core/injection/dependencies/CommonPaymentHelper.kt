/*
 * Qualifier annotation, kept in class files but not at runtime.
 */
package com.dorvano.core.injection.dependencies

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CommonPaymentHelper
