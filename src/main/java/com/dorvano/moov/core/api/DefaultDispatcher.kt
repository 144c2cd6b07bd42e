/*
 * javax.inject qualifier separating same-typed bindings; kept at runtime for reflection.
 */
package com.dorvano.moov.core.api

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
