/*
 * Hilt entry point in ServiceComponent; Hilt_MessagingService casts its component to this
 * interface and calls injectService to fill a MessagingService's fields.
 */
package com.dorvano.messaging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MessagingService_GeneratedInjector {
  void injectService(MessagingService service);
}
