package com.dorvano.moov.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Wrapper around the original module to allow installation in the {@link dagger.hilt.android.components.ActivityComponent}.
 */
@dagger.Module(includes = ActivityModule.class)
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ActivityModule.class)
public final class HiltWrapper_ActivityModule {
}
