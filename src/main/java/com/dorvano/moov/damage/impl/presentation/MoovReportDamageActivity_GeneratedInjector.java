/*
 * Hilt entry point installed in the activity component. Hilt_MoovReportDamageActivity casts its
 * component to this type and calls inject to fill MoovReportDamageActivity's fields.
 */
package com.dorvano.moov.damage.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MoovReportDamageActivity.class
)
public interface MoovReportDamageActivity_GeneratedInjector {
  void inject(MoovReportDamageActivity activity);
}
