/*
 * Qualifier for the per-injection main-thread scope provided by ActivityModule.
 */
package com.dorvano.table.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainThreadCoroutineScope
