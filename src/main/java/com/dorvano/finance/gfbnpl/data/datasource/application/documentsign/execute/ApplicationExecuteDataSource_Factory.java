/*
 * Creates ApplicationExecuteDataSource instances for Hilt. get() resolves a BNPLApi and a
 * DispatcherFactory from the stored providers and passes them to the constructor. It returns a
 * fresh object each time, since no scope metadata is given.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.documentsign.execute;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfbnpl.data.api.BNPLApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationExecuteDataSource_Factory implements Factory<ApplicationExecuteDataSource> {
  public final Provider<BNPLApi> bnplApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public ApplicationExecuteDataSource_Factory(Provider<BNPLApi> bnplApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.bnplApiProvider = bnplApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public ApplicationExecuteDataSource get() {
    return newInstance(bnplApiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static ApplicationExecuteDataSource_Factory create(Provider<BNPLApi> bnplApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new ApplicationExecuteDataSource_Factory(bnplApiProvider, dispatcherFactoryProvider);
  }

  public static ApplicationExecuteDataSource newInstance(BNPLApi bnplApi,
      DispatcherFactory dispatcherFactory) {
    // Argument order matches the data source constructor: api first, then dispatcher factory.
    return new ApplicationExecuteDataSource(bnplApi, dispatcherFactory);
  }
}
