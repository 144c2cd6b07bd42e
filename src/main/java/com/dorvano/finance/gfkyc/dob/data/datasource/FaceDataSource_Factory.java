/*
 * Supplies FaceDataSource instances from a DobKycApi provider and a DispatcherFactory provider.
 * create and the constructor only keep the providers. Later, get asks each provider for a value
 * and passes both to newInstance, the one place here where the FaceDataSource constructor is
 * called.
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
public final class FaceDataSource_Factory implements Factory<FaceDataSource> {
  public final Provider<DobKycApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public FaceDataSource_Factory(Provider<DobKycApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public FaceDataSource get() {
    // Every call yields a fresh FaceDataSource, and the API value is fetched before the dispatcher
    // factory.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static FaceDataSource_Factory create(Provider<DobKycApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new FaceDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds both values can build a
   * FaceDataSource without a factory instance.
   */
  public static FaceDataSource newInstance(DobKycApi api, DispatcherFactory dispatcherFactory) {
    return new FaceDataSource(api, dispatcherFactory);
  }
}
