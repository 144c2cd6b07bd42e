/*
 * Hilt entry point installed in the activity component; Hilt_DataManagementActivity casts its
 * component to this type and calls inject to fill DataManagementActivity's fields.
 */
package com.dorvano.core.feature.datamanagement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DataManagementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DataManagementActivity_GeneratedInjector {
    void inject(DataManagementActivity activity);
}
