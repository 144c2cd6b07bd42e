/*
 * Produces DigitalStatementDataSource instances, holding a DigitalStatementApi provider and a
 * DispatcherFactory provider and resolving both each time get() runs before handing them to the
 * two-argument constructor via newInstance.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.DigitalStatementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalStatementDataSource_Factory implements Factory<DigitalStatementDataSource> {
  public final Provider<DigitalStatementApi> apiProvider;

  /**
   * Supplies the second constructor argument; like apiProvider it is public, final and fixed at
   * construction.
   */
  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DigitalStatementDataSource_Factory(Provider<DigitalStatementApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DigitalStatementDataSource get() {
    // Calls apiProvider before dispatcherFactoryProvider, in argument order, and returns a fresh
    // object each time without caching.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Static alternative to the constructor that only wraps the providers.
   */
  public static DigitalStatementDataSource_Factory create(
      Provider<DigitalStatementApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DigitalStatementDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static DigitalStatementDataSource newInstance(DigitalStatementApi api,
      DispatcherFactory dispatcherFactory) {
    return new DigitalStatementDataSource(api, dispatcherFactory);
  }
}
