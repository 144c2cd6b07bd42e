/*
 * Builds a new AgreementsDataSource on every get() from the BNPLApi and DispatcherFactory that its
 * providers return. No scope is recorded, so the factory itself keeps no instance.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.documentsign.agreements;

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
public final class AgreementsDataSource_Factory implements Factory<AgreementsDataSource> {
  public final Provider<BNPLApi> bnplApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public AgreementsDataSource_Factory(Provider<BNPLApi> bnplApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.bnplApiProvider = bnplApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public AgreementsDataSource get() {
    // Each call asks both providers again, so whether the api and dispatcher factory are shared
    // depends on their own bindings.
    return newInstance(bnplApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static AgreementsDataSource_Factory create(Provider<BNPLApi> bnplApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new AgreementsDataSource_Factory(bnplApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Static entry that lets other Hilt code construct the data source with already-resolved
   * arguments, without going through providers.
   */
  public static AgreementsDataSource newInstance(BNPLApi bnplApi,
      DispatcherFactory dispatcherFactory) {
    return new AgreementsDataSource(bnplApi, dispatcherFactory);
  }
}
