/*
 * Builds PersonalInformationDataSource from two providers. get obtains a CardApplicationApi and a
 * DispatcherFactory and forwards them to newInstance, which passes them to the constructor with
 * the api first and the dispatcher factory second.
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
public final class PersonalInformationDataSource_Factory implements Factory<PersonalInformationDataSource> {
  /**
   * Assigned only in the constructor; a null provider is not rejected here and breaks the first
   * get.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public PersonalInformationDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Resolves both providers anew on each call and builds a separate data source; no instance is
   * cached.
   */
  @Override
  public PersonalInformationDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * A static wrapper over the constructor.
   */
  public static PersonalInformationDataSource_Factory create(
      Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new PersonalInformationDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds from ready dependencies without any provider lookup.
   */
  public static PersonalInformationDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new PersonalInformationDataSource(api, dispatcherFactory);
  }
}
