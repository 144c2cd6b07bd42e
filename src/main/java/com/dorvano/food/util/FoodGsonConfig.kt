/*
 * Runtime-retained javax.inject qualifier for telling apart injected bindings of the same type.
 */
package com.dorvano.food.util

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class FoodGsonConfig
