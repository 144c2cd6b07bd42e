/*
 * Declares a Hilt entry point, installed in the service component, whose inject method fills the
 * injectable fields of an ArtisanTrackOrderSocketService instance.
 */
package com.dorvano.getirartisan.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ArtisanTrackOrderSocketService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class
)
public interface ArtisanTrackOrderSocketService_GeneratedInjector {
  void inject(ArtisanTrackOrderSocketService artisanTrackOrderSocketService);
}
