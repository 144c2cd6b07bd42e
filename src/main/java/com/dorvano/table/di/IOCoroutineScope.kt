/*
 * Qualifier for the IO-dispatcher scope with SupervisorJob in SingletonModule.
 */
package com.dorvano.table.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IOCoroutineScope
