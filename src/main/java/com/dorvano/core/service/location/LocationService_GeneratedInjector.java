/*
 * Entry point installed in the Hilt service component. Hilt_LocationService casts the service
 * component to this interface and calls injectLocationService() to fill the service's injected
 * fields.
 */
package com.dorvano.core.service.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = LocationService.class
)
public interface LocationService_GeneratedInjector {
  void injectLocationService(
      LocationService service);
}
