/*
 * Entry point installed in the service component, through which the Hilt base class injects a
 * WaterTrackOrderSocketService.
 */
package com.dorvano.water.temp.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaterTrackOrderSocketService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WaterTrackOrderSocketService_GeneratedInjector {
  void injectService(WaterTrackOrderSocketService service);
}
