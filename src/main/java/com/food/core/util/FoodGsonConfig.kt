/*
 * Runtime-retained javax.inject qualifier that tells one injected binding apart from others of the
 * same type.
 */
package com.food.core.util

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FoodGsonConfig
