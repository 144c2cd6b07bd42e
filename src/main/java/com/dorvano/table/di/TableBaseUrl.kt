/*
 * Qualifier for the base URL String read from shared preferences.
 */
package com.dorvano.table.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TableBaseUrl
