/*
 * Qualifier annotation distinguishing the binding it marks from same-typed ones.
 */
package com.dorvano.core.injection.dependencies

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentPlacesHelper
