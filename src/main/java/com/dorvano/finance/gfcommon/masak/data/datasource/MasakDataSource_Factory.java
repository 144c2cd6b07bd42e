/*
 * Builds a MasakDataSource from a MasakApi and a DispatcherFactory for dependency injection.
 * create keeps both providers. get resolves them on each request and passes them through
 * newInstance to the constructor, so the data source receives its network interface and its
 * dispatcher source together.
 */
package com.dorvano.finance.gfcommon.masak.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcommon.masak.data.api.MasakApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasakDataSource_Factory implements Factory<MasakDataSource> {
  public final Provider<MasakApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public MasakDataSource_Factory(Provider<MasakApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public MasakDataSource get() {
    // No data source is cached here. Each call resolves the API and the dispatcher factory again
    // and constructs a separate MasakDataSource, in the constructor's argument order.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static MasakDataSource_Factory create(Provider<MasakApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new MasakDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static MasakDataSource newInstance(MasakApi api, DispatcherFactory dispatcherFactory) {
    return new MasakDataSource(api, dispatcherFactory);
  }
}
