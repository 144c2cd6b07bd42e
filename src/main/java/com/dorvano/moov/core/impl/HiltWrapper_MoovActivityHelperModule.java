/*
 * Installs MoovActivityHelperModule in the activity component by including it in an empty module
 * annotated with InstallIn.
 */
package com.dorvano.moov.core.impl;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MoovActivityHelperModule.class
)
@Module(
    includes = {MoovActivityHelperModule.class}
)
@InstallIn({ActivityComponent.class})
public final class HiltWrapper_MoovActivityHelperModule {
}
