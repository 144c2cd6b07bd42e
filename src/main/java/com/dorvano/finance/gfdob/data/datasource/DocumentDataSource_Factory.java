/*
 * Builds DocumentDataSource from two providers. get resolves the CardApplicationApi and the
 * DispatcherFactory and hands them to newInstance, which calls the constructor with the api first.
 */
package com.dorvano.finance.gfdob.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdob.data.api.CardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentDataSource_Factory implements Factory<DocumentDataSource> {
  /**
   * Stored once and not null-checked; a null provider fails when get first runs.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DocumentDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * No instance is kept, so every call yields a new data source built from fresh provider values.
   */
  @Override
  public DocumentDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Same effect as calling the constructor.
   */
  public static DocumentDataSource_Factory create(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DocumentDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Skips the providers entirely and builds from ready values.
   */
  public static DocumentDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new DocumentDataSource(api, dispatcherFactory);
  }
}
