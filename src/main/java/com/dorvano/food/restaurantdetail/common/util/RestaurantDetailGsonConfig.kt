/*
 * A runtime-retained javax.inject qualifier that separates same-typed injected bindings.
 */
package com.dorvano.food.restaurantdetail.common.util

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RestaurantDetailGsonConfig
