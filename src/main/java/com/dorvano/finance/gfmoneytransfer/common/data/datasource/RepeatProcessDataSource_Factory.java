/*
 * Creates RepeatProcessDataSource instances for Dagger from a RepeatProcessApi and a
 * DispatcherFactory. The constructor or create stores the two providers, and each get resolves
 * both of them and forwards them to newInstance, which calls the data source's constructor.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfmoneytransfer.common.data.api.RepeatProcessApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepeatProcessDataSource_Factory implements Factory<RepeatProcessDataSource> {
  // Queried on every get, so whether the API object is shared is decided by this provider.
  public final javax.inject.Provider<RepeatProcessApi> repeatProcessApiProvider;

  public final javax.inject.Provider<DispatcherFactory> dispatcherFactoryProvider;

  public RepeatProcessDataSource_Factory(
      javax.inject.Provider<RepeatProcessApi> repeatProcessApiProvider,
      javax.inject.Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.repeatProcessApiProvider = repeatProcessApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  // The API is resolved before the dispatcher factory. Nothing is cached, so repeated calls give
  // distinct data sources.
  @Override
  public RepeatProcessDataSource get() {
    return newInstance(repeatProcessApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static RepeatProcessDataSource_Factory create(
      javax.inject.Provider<RepeatProcessApi> repeatProcessApiProvider,
      javax.inject.Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new RepeatProcessDataSource_Factory(repeatProcessApiProvider, dispatcherFactoryProvider);
  }

  // Builds a data source directly from ready dependencies, bypassing the providers.
  public static RepeatProcessDataSource newInstance(RepeatProcessApi repeatProcessApi,
      DispatcherFactory dispatcherFactory) {
    return new RepeatProcessDataSource(repeatProcessApi, dispatcherFactory);
  }
}
