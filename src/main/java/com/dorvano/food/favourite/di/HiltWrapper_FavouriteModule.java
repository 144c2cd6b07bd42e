/*
 * Declares a Dagger module that brings FavouriteModule's bindings into the application-wide
 * singleton component.
 */
package com.dorvano.food.favourite.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = FavouriteModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FavouriteModule.class
)
public final class HiltWrapper_FavouriteModule {
}
