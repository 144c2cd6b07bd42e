/*
 * Dagger factory for MoovCoreConsumerImpl that holds a Provider of MoovAppTempBridge. Each get
 * call fetches a bridge from it and passes it through newInstance to the constructor, yielding a
 * fresh consumer per call.
 */
package com.dorvano.getirmoov.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCoreConsumerImpl_Factory implements Factory<MoovCoreConsumerImpl> {
  private final Provider<MoovAppTempBridge> appTempBridgeProvider;

  public MoovCoreConsumerImpl_Factory(Provider<MoovAppTempBridge> appTempBridgeProvider) {
    this.appTempBridgeProvider = appTempBridgeProvider;
  }

  @Override
  public MoovCoreConsumerImpl get() {
    return newInstance(appTempBridgeProvider.get());
  }

  public static MoovCoreConsumerImpl_Factory create(
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    return new MoovCoreConsumerImpl_Factory(appTempBridgeProvider);
  }

  /**
   * Direct construction path that skips the provider, for use when a bridge is already in hand.
   */
  public static MoovCoreConsumerImpl newInstance(MoovAppTempBridge appTempBridge) {
    return new MoovCoreConsumerImpl(appTempBridge);
  }
}
