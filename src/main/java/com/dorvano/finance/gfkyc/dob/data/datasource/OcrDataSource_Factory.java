/*
 * Produces OcrDataSource instances from a DobKycApi and a DispatcherFactory, each reached through
 * a provider. create and the constructor do nothing but keep the providers. When get is called, it
 * resolves both and passes them to newInstance, which calls the OcrDataSource constructor.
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
public final class OcrDataSource_Factory implements Factory<OcrDataSource> {
  /**
   * Kept unresolved so that the API is looked up on every get rather than once at construction.
   */
  public final Provider<DobKycApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public OcrDataSource_Factory(Provider<DobKycApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public OcrDataSource get() {
    // Returns a new OcrDataSource per call, with the API provider queried before the dispatcher
    // provider.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static OcrDataSource_Factory create(Provider<DobKycApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new OcrDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Lets callers build an OcrDataSource from ready values without going through the providers.
   */
  public static OcrDataSource newInstance(DobKycApi api, DispatcherFactory dispatcherFactory) {
    return new OcrDataSource(api, dispatcherFactory);
  }
}
