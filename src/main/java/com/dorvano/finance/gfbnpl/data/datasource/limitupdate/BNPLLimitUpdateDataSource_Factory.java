/*
 * Produces BNPLLimitUpdateDataSource objects for dependency injection. A BNPLApi and a
 * DispatcherFactory are resolved lazily through providers kept in fields, and get() combines them
 * through newInstance into a new data source on each call.
 */
package com.dorvano.finance.gfbnpl.data.datasource.limitupdate;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfbnpl.data.api.BNPLApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLLimitUpdateDataSource_Factory implements Factory<BNPLLimitUpdateDataSource> {
  public final Provider<BNPLApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  /**
   * Stores the providers without invoking them, so the dependencies are first requested inside
   * get().
   */
  public BNPLLimitUpdateDataSource_Factory(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public BNPLLimitUpdateDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static BNPLLimitUpdateDataSource_Factory create(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BNPLLimitUpdateDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Shared by get() and by callers that already hold the dependencies. It adds no checks, so a
   * null argument reaches the constructor unchanged.
   */
  public static BNPLLimitUpdateDataSource newInstance(BNPLApi api,
      DispatcherFactory dispatcherFactory) {
    return new BNPLLimitUpdateDataSource(api, dispatcherFactory);
  }
}
