/*
 * Builds CommunicationInformationDataSource from two providers. A get call pulls one
 * CardApplicationApi and one DispatcherFactory and hands them to newInstance, which passes them to
 * the data source constructor in that order.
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
public final class CommunicationInformationDataSource_Factory implements Factory<CommunicationInformationDataSource> {
  /**
   * Final and assigned only in the constructor; it is not null-checked, so a null provider breaks
   * the first get.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CommunicationInformationDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Keeps no instance: each call resolves both providers and constructs anew.
   */
  @Override
  public CommunicationInformationDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static CommunicationInformationDataSource_Factory create(
      Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CommunicationInformationDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Lets callers holding both dependencies construct without providers.
   */
  public static CommunicationInformationDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new CommunicationInformationDataSource(api, dispatcherFactory);
  }
}
