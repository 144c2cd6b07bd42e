/*
 * Declares the entry point that the service component exposes so a component instance can be cast
 * to it and asked to fill the fields of an ActiveOrdersSocketService.
 */
package com.dorvano.common.service.activeorders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveOrdersSocketService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ActiveOrdersSocketService_GeneratedInjector {
  void injectActiveOrdersSocketService(
      ActiveOrdersSocketService activeOrdersSocketService);
}
