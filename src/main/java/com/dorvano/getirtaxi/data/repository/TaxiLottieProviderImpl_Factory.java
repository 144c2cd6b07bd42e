/*
 * Supplies TaxiLottieProviderImpl objects for dependency injection, each built from a
 * TaxiAppTempBridge drawn from a stored source.
 */
package com.dorvano.getirtaxi.data.repository;

import com.dorvano.getirtaxi.domain.TaxiAppTempBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiLottieProviderImpl_Factory implements Factory<TaxiLottieProviderImpl> {
  public final Provider<TaxiAppTempBridge> taxiAppTempBridgeProvider;

  public TaxiLottieProviderImpl_Factory(Provider<TaxiAppTempBridge> taxiAppTempBridgeProvider) {
    this.taxiAppTempBridgeProvider = taxiAppTempBridgeProvider;
  }

  /**
   * The bridge is looked up at call time rather than at factory creation, and every call yields a
   * new provider object.
   */
  @Override
  public TaxiLottieProviderImpl get() {
    return newInstance(taxiAppTempBridgeProvider.get());
  }

  public static TaxiLottieProviderImpl_Factory create(
      Provider<TaxiAppTempBridge> taxiAppTempBridgeProvider) {
    return new TaxiLottieProviderImpl_Factory(taxiAppTempBridgeProvider);
  }

  /**
   * Skips the lookup and builds from a bridge the caller already holds.
   */
  public static TaxiLottieProviderImpl newInstance(TaxiAppTempBridge taxiAppTempBridge) {
    return new TaxiLottieProviderImpl(taxiAppTempBridge);
  }
}
