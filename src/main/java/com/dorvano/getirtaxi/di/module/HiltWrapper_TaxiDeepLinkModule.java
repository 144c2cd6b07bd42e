/*
 * Registers TaxiDeepLinkModule with Hilt by including it in a module installed in
 * ActivityComponent.
 */
package com.dorvano.getirtaxi.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = TaxiDeepLinkModule.class
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TaxiDeepLinkModule.class
)
public final class HiltWrapper_TaxiDeepLinkModule {
}
