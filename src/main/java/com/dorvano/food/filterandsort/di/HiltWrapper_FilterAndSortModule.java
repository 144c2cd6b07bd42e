/*
 * Installs FilterAndSortModule's bindings into Hilt's application-wide singleton component by
 * including it from an empty wrapper module.
 */
package com.dorvano.food.filterandsort.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * The wrapper has no members, so every binding comes from the included module.
 */
@Module(
    includes = FilterAndSortModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = FilterAndSortModule.class
)
public final class HiltWrapper_FilterAndSortModule {
}
