/*
 * Hands out BNPLDigitalStatementDataSource objects for injection. Each one pairs a BNPLApi and a
 * DispatcherFactory, each fetched from its own provider at the moment get() runs, and nothing is
 * cached between calls.
 */
package com.dorvano.finance.gfbnpl.data.datasource.digitalstatement;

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
public final class BNPLDigitalStatementDataSource_Factory implements Factory<BNPLDigitalStatementDataSource> {
  public final Provider<BNPLApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BNPLDigitalStatementDataSource_Factory(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public BNPLDigitalStatementDataSource get() {
    // apiProvider is queried before dispatcherFactoryProvider because Java evaluates the
    // newInstance arguments left to right.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Wraps the two providers without calling either of them, so building the factory resolves no
   * dependency.
   */
  public static BNPLDigitalStatementDataSource_Factory create(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BNPLDigitalStatementDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static BNPLDigitalStatementDataSource newInstance(BNPLApi api,
      DispatcherFactory dispatcherFactory) {
    return new BNPLDigitalStatementDataSource(api, dispatcherFactory);
  }
}
