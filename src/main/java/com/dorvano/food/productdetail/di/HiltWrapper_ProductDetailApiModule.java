/*
 * Includes ProductDetailApiModule in the Hilt singleton component, so that module's bindings
 * become available for the whole application.
 */
package com.dorvano.food.productdetail.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ProductDetailApiModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ProductDetailApiModule.class
)
public final class HiltWrapper_ProductDetailApiModule {
}
