/*
 * Declares the entry point through which the activity component injects a
 * CommunicationPermissionsActivity's fields.
 */
package com.dorvano.core.feature.communicationpermissions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunicationPermissionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommunicationPermissionsActivity_GeneratedInjector {
  /**
   * Called from Hilt_CommunicationPermissionsActivity.inject with the activity itself.
   */
  void injectCommunicationPermissionsActivity(
      CommunicationPermissionsActivity communicationPermissionsActivity);
}
