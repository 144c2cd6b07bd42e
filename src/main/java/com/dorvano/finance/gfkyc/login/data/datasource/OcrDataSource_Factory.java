/*
 * Creates OcrDataSource objects for injection. Each get() obtains a LoginKycApi and a
 * DispatcherFactory from the two providers and passes them to newInstance, which runs the
 * constructor with the API first. create only builds a factory around the providers. No instance
 * is stored, so every get() returns a different data source.
 */
package com.dorvano.finance.gfkyc.login.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfkyc.login.data.api.LoginKycApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OcrDataSource_Factory implements Factory<OcrDataSource> {
  public final Provider<LoginKycApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public OcrDataSource_Factory(Provider<LoginKycApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public OcrDataSource get() {
    // Both dependencies are fetched fresh from their providers here; reuse depends only on the
    // providers' own bindings.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static OcrDataSource_Factory create(Provider<LoginKycApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new OcrDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static OcrDataSource newInstance(LoginKycApi api, DispatcherFactory dispatcherFactory) {
    return new OcrDataSource(api, dispatcherFactory);
  }
}
