/*
 * Builds KmhApplicationSummaryDataSource objects for Dagger from two providers, one for KmhApi and
 * one for DispatcherFactory. The static create method wraps the providers. Each get call pulls a
 * value from both providers and hands them to newInstance, which runs the constructor.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.documentsign.summary;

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
public final class KmhApplicationSummaryDataSource_Factory implements Factory<KmhApplicationSummaryDataSource> {
  public final Provider<KmhApi> kmhApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhApplicationSummaryDataSource_Factory(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.kmhApiProvider = kmhApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Nothing is cached here, so every call constructs a new data source. The API provider is read
   * before the dispatcher provider.
   */
  @Override
  public KmhApplicationSummaryDataSource get() {
    return newInstance(kmhApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhApplicationSummaryDataSource_Factory create(
      Provider<KmhApi> kmhApiProvider, Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhApplicationSummaryDataSource_Factory(kmhApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Lets callers that already hold a KmhApi and a DispatcherFactory build the data source
   * directly, skipping the providers.
   */
  public static KmhApplicationSummaryDataSource newInstance(KmhApi kmhApi,
      DispatcherFactory dispatcherFactory) {
    return new KmhApplicationSummaryDataSource(kmhApi, dispatcherFactory);
  }
}
