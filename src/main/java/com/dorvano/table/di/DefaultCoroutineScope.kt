/*
 * Qualifier for the Default-dispatcher scope with SupervisorJob in SingletonModule.
 */
package com.dorvano.table.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultCoroutineScope
