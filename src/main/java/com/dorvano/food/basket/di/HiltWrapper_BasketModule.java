/*
 * Installs BasketModule's bindings in the app-wide singleton component by including BasketModule
 * in this Hilt-installed Dagger module.
 */
package com.dorvano.food.basket.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
  includes = {
    BasketModule.class
  }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BasketModule.class
)
public final class HiltWrapper_BasketModule {
}
