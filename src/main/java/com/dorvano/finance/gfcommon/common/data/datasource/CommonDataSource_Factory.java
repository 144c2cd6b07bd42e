/*
 * Builds CommonDataSource objects from a CommonApi and a DispatcherFactory. get() resolves the API
 * provider and then the dispatcher factory provider and passes both to newInstance, which calls
 * the constructor. No instance is retained, so each call returns a new data source. Neither
 * dependency is qualified.
 */
package com.dorvano.finance.gfcommon.common.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcommon.common.data.api.CommonApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonDataSource_Factory implements Factory<CommonDataSource> {
  public final Provider<CommonApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CommonDataSource_Factory(Provider<CommonApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public CommonDataSource get() {
    // API first, then dispatcher factory, because Java evaluates arguments left to right.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static CommonDataSource_Factory create(Provider<CommonApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CommonDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds the data source directly from resolved values, without the providers.
   */
  public static CommonDataSource newInstance(CommonApi api, DispatcherFactory dispatcherFactory) {
    return new CommonDataSource(api, dispatcherFactory);
  }
}
