/*
 * Registers TutorialNetworkModule with the application-wide singleton component by including it in
 * a module that Hilt installs there.
 */
package com.dorvano.moov.tutorial.impl.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = TutorialNetworkModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TutorialNetworkModule.class
)
public final class HiltWrapper_TutorialNetworkModule {
}
