/*
 * Adds the bindings of RestaurantDetailModule to Hilt's singleton component, so they are shared
 * across the whole application graph.
 */
package com.dorvano.food.restaurantdetail.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = RestaurantDetailModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = RestaurantDetailModule.class
)
public final class HiltWrapper_RestaurantDetailModule {
}
