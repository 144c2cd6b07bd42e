/*
 * Qualifier for the Dispatchers.IO CoroutineContext, which the IO scope consumes.
 */
package com.dorvano.table.di

import javax.inject.Qualifier

@Qualifier
@Retention(
    AnnotationRetention.RUNTIME,
)
annotation class IODispatcher
