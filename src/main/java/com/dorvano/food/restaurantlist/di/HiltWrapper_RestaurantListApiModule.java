/*
 * Hilt module wrapper that installs RestaurantListApiModule's bindings into the SingletonComponent
 * by including it, and adds no bindings of its own.
 */
package com.dorvano.food.restaurantlist.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = RestaurantListApiModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = RestaurantListApiModule.class
)
public final class HiltWrapper_RestaurantListApiModule {
}
