/*
 * Qualifier for the latitude-longitude pair Flow built from LocationService updates.
 */
package com.dorvano.table.di

import javax.inject.Qualifier

@Qualifier
@Retention(
    AnnotationRetention.RUNTIME,
)
annotation class CurrentUserLocationFlow
