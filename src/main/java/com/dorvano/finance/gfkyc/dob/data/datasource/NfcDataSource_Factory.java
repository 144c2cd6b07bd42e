/*
 * Creates NfcDataSource objects from a DobKycApi and a DispatcherFactory that come through two
 * providers. The two providers are held as fields and are only resolved when get is called. get
 * then routes both values through newInstance, which calls the NfcDataSource constructor.
 */
package com.dorvano.finance.gfkyc.dob.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfkyc.dob.data.api.DobKycApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcDataSource_Factory implements Factory<NfcDataSource> {
  /**
   * No null check is made, so an unusable provider shows up only when get runs, not when the
   * factory is built.
   */
  public final Provider<DobKycApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public NfcDataSource_Factory(Provider<DobKycApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public NfcDataSource get() {
    // Resolves the API and then the dispatcher factory on each call and never reuses an earlier
    // NfcDataSource.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static NfcDataSource_Factory create(Provider<DobKycApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new NfcDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Bypasses the stored providers and builds an instance from values the caller already has.
   */
  public static NfcDataSource newInstance(DobKycApi api, DispatcherFactory dispatcherFactory) {
    return new NfcDataSource(api, dispatcherFactory);
  }
}
