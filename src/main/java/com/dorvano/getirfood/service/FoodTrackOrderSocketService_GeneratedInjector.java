/*
 * Hilt entry point through which the service component injects a FoodTrackOrderSocketService;
 * Hilt_FoodTrackOrderSocketService casts its generated component to this interface to call inject.
 */
package com.dorvano.getirfood.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodTrackOrderSocketService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FoodTrackOrderSocketService_GeneratedInjector {
  void inject(FoodTrackOrderSocketService foodTrackOrderSocketService);
}
