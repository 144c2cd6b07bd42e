/*
 * Builds AlertDeliveryDataSource objects from a provider of the alert delivery API and a provider
 * of the dispatcher factory. get resolves both providers on each call and passes them to
 * newInstance, which is the only place that calls the constructor. As a result, every get call
 * yields a new data source. create merely stores the providers.
 */
package com.dorvano.finance.gflogger.impl.alert.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gflogger.impl.alert.data.api.AlertDeliveryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AlertDeliveryDataSource_Factory implements Factory<AlertDeliveryDataSource> {
  public final Provider<AlertDeliveryApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public AlertDeliveryDataSource_Factory(Provider<AlertDeliveryApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public AlertDeliveryDataSource get() {
    // The API comes first and the dispatcher factory second, matching the constructor. Because the
    // two types differ, swapping them fails to compile.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static AlertDeliveryDataSource_Factory create(Provider<AlertDeliveryApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new AlertDeliveryDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Constructs the data source straight from ready objects, bypassing the providers.
   */
  public static AlertDeliveryDataSource newInstance(AlertDeliveryApi api,
      DispatcherFactory dispatcherFactory) {
    return new AlertDeliveryDataSource(api, dispatcherFactory);
  }
}
