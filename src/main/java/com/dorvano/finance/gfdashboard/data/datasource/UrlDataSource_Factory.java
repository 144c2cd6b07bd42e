/*
 * Builds UrlDataSource objects for dependency injection from a single DispatcherFactory provider.
 * Nothing is fetched until get() runs: get() draws one DispatcherFactory from the provider and
 * hands it to newInstance, which calls the UrlDataSource constructor.
 */
package com.dorvano.finance.gfdashboard.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlDataSource_Factory implements Factory<UrlDataSource> {
  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public UrlDataSource_Factory(Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public UrlDataSource get() {
    // The provider is queried again on every call and a new UrlDataSource is constructed each
    // time. A null provider fails here with NullPointerException, not when the factory is built.
    return newInstance(dispatcherFactoryProvider.get());
  }

  public static UrlDataSource_Factory create(
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new UrlDataSource_Factory(dispatcherFactoryProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a DispatcherFactory can build the data
   * source directly.
   */
  public static UrlDataSource newInstance(DispatcherFactory dispatcherFactory) {
    return new UrlDataSource(dispatcherFactory);
  }
}
