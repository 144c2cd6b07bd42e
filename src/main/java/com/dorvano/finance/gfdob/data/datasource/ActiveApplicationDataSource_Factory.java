/*
 * Builds ActiveApplicationDataSource from two injected providers. Each get call asks the
 * CardApplicationApi and DispatcherFactory providers for a value and passes both, in that order,
 * to the data source constructor through newInstance.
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
public final class ActiveApplicationDataSource_Factory implements Factory<ActiveApplicationDataSource> {
  /**
   * Assigned only in the constructor; it is not null-checked, so a null provider fails when get
   * first runs.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public ActiveApplicationDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Nothing is cached here: every call builds a fresh data source from fresh provider values.
   */
  @Override
  public ActiveApplicationDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static ActiveApplicationDataSource_Factory create(
      Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new ActiveApplicationDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Skips the providers for callers that already have both dependencies.
   */
  public static ActiveApplicationDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new ActiveApplicationDataSource(api, dispatcherFactory);
  }
}
