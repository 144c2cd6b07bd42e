/*
 * Runtime-retained Dagger qualifier that tells apart bindings sharing one type.
 */
package com.dorvano.table.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TableOkHttpClient
