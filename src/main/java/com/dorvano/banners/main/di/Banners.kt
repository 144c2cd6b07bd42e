/*
 * Qualifier that keeps the banners network objects apart from other unqualified bindings of the
 * same types.
 */
package com.dorvano.banners.main.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Banners
