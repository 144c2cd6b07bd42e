/*
 * Entry point on the singleton component through which the receiver's base class asks for
 * NtfDeletedBroadcastReceiver's fields to be filled.
 */
package com.dorvano.core.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NtfDeletedBroadcastReceiver.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface NtfDeletedBroadcastReceiver_GeneratedInjector {
  void injectReceiver(NtfDeletedBroadcastReceiver ntfDeletedBroadcastReceiver);
}
