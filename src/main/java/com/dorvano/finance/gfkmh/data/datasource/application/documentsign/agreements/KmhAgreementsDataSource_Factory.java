/*
 * Builds KmhAgreementsDataSource from two providers, one for the KMH API and one for the
 * dispatcher factory. get reads both providers on every call and hands the values to newInstance.
 * create wraps the providers in a new factory, and newInstance calls the constructor directly.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.documentsign.agreements;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfkmh.data.api.KmhApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhAgreementsDataSource_Factory implements Factory<KmhAgreementsDataSource> {
  /**
   * Read on every get call; this factory keeps no instance of its own.
   */
  public final Provider<KmhApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhAgreementsDataSource_Factory(Provider<KmhApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public KmhAgreementsDataSource get() {
    // The argument order, API first and dispatcher factory second, must match the data source
    // constructor.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhAgreementsDataSource_Factory create(Provider<KmhApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhAgreementsDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static KmhAgreementsDataSource newInstance(KmhApi api,
      DispatcherFactory dispatcherFactory) {
    return new KmhAgreementsDataSource(api, dispatcherFactory);
  }
}
