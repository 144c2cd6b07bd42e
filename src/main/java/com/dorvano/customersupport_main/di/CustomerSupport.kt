/*
 * Qualifier that separates this module's Gson, OkHttpClient, Retrofit and service bindings from
 * other bindings of the same types.
 */
package com.dorvano.customersupport_main.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomerSupport
