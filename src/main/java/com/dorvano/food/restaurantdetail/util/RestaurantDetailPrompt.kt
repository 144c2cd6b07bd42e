/*
 * JSR-330 qualifier, kept at runtime, that tells apart injected bindings of the same type.
 */
package com.dorvano.food.restaurantdetail.util

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RestaurantDetailPrompt
