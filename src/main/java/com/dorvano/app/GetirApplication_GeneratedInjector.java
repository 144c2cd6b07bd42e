/*
 * Hilt entry point on the singleton component; Hilt_GetirApplication casts its component to this
 * interface and calls injectApplication to fill the application's injected fields.
 */
package com.dorvano.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetirApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GetirApplication_GeneratedInjector {
  void injectApplication(GetirApplication getirApplication);
}
