/*
 * Qualifier for the String device type, fixed at Android in SingletonModule.
 */
package com.dorvano.table.di

import javax.inject.Qualifier

@Qualifier
@Retention(
    AnnotationRetention.RUNTIME,
)
annotation class DeviceType
