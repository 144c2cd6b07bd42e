/*
 * Builds BiometricDataSource objects on request by pairing a DobKycApi with a DispatcherFactory,
 * each taken from its own injected provider. The constructor and create only store the two
 * providers. The values are not resolved until get runs, and get hands both to newInstance, which
 * calls the BiometricDataSource constructor.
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
public final class BiometricDataSource_Factory implements Factory<BiometricDataSource> {
  /**
   * Stored without a null check, so a null provider is accepted here and fails only when get is
   * called.
   */
  public final Provider<DobKycApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BiometricDataSource_Factory(Provider<DobKycApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public BiometricDataSource get() {
    // Nothing is cached: each call asks the API provider first, then the dispatcher provider, and
    // returns a new BiometricDataSource.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static BiometricDataSource_Factory create(Provider<DobKycApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BiometricDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static BiometricDataSource newInstance(DobKycApi api,
      DispatcherFactory dispatcherFactory) {
    return new BiometricDataSource(api, dispatcherFactory);
  }
}
