/*
 * Adds the bindings declared in ApiModule to the application-wide singleton component by including
 * it in a module installed there.
 */
package com.dorvano.donation.apiimpl.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        ApiModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ApiModule.class
)
public final class HiltWrapper_ApiModule {
}
