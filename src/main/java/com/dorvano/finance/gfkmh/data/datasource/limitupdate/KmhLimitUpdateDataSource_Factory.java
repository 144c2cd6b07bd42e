/*
 * Builds KmhLimitUpdateDataSource instances for Dagger from two providers, one for KmhApi and one
 * for DispatcherFactory. The providers are fixed when the factory is made through create, but
 * their values are fetched only when get runs; newInstance is the direct path that takes ready
 * values and invokes the constructor.
 */
package com.dorvano.finance.gfkmh.data.datasource.limitupdate;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfkmh.data.api.KmhApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KmhLimitUpdateDataSource_Factory implements Factory<KmhLimitUpdateDataSource> {
  public final Provider<KmhApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhLimitUpdateDataSource_Factory(Provider<KmhApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public KmhLimitUpdateDataSource get() {
    // The API provider is queried before the dispatcher provider, and a new
    // KmhLimitUpdateDataSource is returned every time, with no instance kept between calls.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhLimitUpdateDataSource_Factory create(Provider<KmhApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhLimitUpdateDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static KmhLimitUpdateDataSource newInstance(KmhApi api,
      DispatcherFactory dispatcherFactory) {
    return new KmhLimitUpdateDataSource(api, dispatcherFactory);
  }
}
