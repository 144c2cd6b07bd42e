/*
 * Supplies SimCardBlockDataSource instances, built on a SimCardBlockApi rather than the
 * LoginKycApi the other data sources here take. get() pulls the API and a DispatcherFactory from
 * the stored providers each time it runs and passes them, API first, to newInstance, which calls
 * the constructor. create wraps the two providers in a new factory, and since it caches nothing,
 * each get() builds a fresh data source.
 */
package com.dorvano.finance.gfkyc.login.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfkyc.login.data.api.SimCardBlockApi;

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
public final class SimCardBlockDataSource_Factory implements Factory<SimCardBlockDataSource> {
  public final Provider<SimCardBlockApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public SimCardBlockDataSource_Factory(Provider<SimCardBlockApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public SimCardBlockDataSource get() {
    // Providers are queried on each call, so whether the API object is shared depends on its
    // binding.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static SimCardBlockDataSource_Factory create(Provider<SimCardBlockApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new SimCardBlockDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static SimCardBlockDataSource newInstance(SimCardBlockApi api,
      DispatcherFactory dispatcherFactory) {
    return new SimCardBlockDataSource(api, dispatcherFactory);
  }
}
