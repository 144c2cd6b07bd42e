/*
 * Entry point installed in the activity component. Hilt_MasterPassActivity.inject casts the
 * component to this interface and calls inject to fill the activity's fields.
 */
package com.dorvano.core.feature.masterpass.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MasterPassActivity.class
)
@GeneratedEntryPoint
public interface MasterPassActivity_GeneratedInjector {
    void inject(MasterPassActivity activity);
}
