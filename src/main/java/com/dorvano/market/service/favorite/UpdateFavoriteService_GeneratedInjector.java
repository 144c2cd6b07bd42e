/*
 * Entry point installed in the service component. The component implements it, so the base service
 * can cast its component to it and call injectService.
 */
package com.dorvano.market.service.favorite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateFavoriteService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface UpdateFavoriteService_GeneratedInjector {
  void injectService(UpdateFavoriteService updateFavoriteService);
}
