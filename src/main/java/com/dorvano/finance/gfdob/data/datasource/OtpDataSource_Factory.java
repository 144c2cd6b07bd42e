/*
 * Builds OtpDataSource from two providers. get resolves one CardApplicationApi and one
 * DispatcherFactory and hands them to newInstance, which builds the data source with the api
 * first.
 */
package com.dorvano.finance.gfdob.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdob.data.api.CardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpDataSource_Factory implements Factory<OtpDataSource> {
  /**
   * Set once in the constructor and never null-checked; a null provider fails at the first get.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public OtpDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Calls both providers every time and returns a new data source per call.
   */
  @Override
  public OtpDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Same as the constructor.
   */
  public static OtpDataSource_Factory create(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new OtpDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Direct construction that skips the providers.
   */
  public static OtpDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new OtpDataSource(api, dispatcherFactory);
  }
}
