/*
 * Supplies KmhDocumentDataSource objects for Dagger dependency injection from a provider of KmhApi
 * and a provider of DispatcherFactory. create wraps the two providers, and get resolves both at
 * call time and passes them to newInstance, which calls the constructor with the API first and the
 * dispatcher factory second.
 */
package com.dorvano.finance.gfkmh.data.datasource.document;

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
public final class KmhDocumentDataSource_Factory implements Factory<KmhDocumentDataSource> {
  public final Provider<KmhApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhDocumentDataSource_Factory(Provider<KmhApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public KmhDocumentDataSource get() {
    // Each call builds a new data source from fresh provider values; nothing is cached, so two
    // calls return two distinct objects.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhDocumentDataSource_Factory create(Provider<KmhApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhDocumentDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static KmhDocumentDataSource newInstance(KmhApi api,
      DispatcherFactory dispatcherFactory) {
    return new KmhDocumentDataSource(api, dispatcherFactory);
  }
}
