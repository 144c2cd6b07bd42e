/*
 * Builds ProfileRestrictedTransactionDataSource objects for Dagger from a ProfileApi and a
 * DispatcherFactory. The constructor or create() only stores the two providers. Each get() then
 * reads both providers and passes the values to newInstance, which calls the data source
 * constructor.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdashboard.data.api.ProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileRestrictedTransactionDataSource_Factory implements Factory<ProfileRestrictedTransactionDataSource> {
  // Nothing here checks for null, and the provider is not read until get() runs, so the api does
  // not need to exist when this factory is built.
  public final Provider<ProfileApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public ProfileRestrictedTransactionDataSource_Factory(Provider<ProfileApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public ProfileRestrictedTransactionDataSource get() {
    // Java evaluates arguments left to right, so the api provider is read before the dispatcher
    // provider. Because @ScopeMetadata is empty, each call returns a new data source.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static ProfileRestrictedTransactionDataSource_Factory create(
      Provider<ProfileApi> apiProvider, Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new ProfileRestrictedTransactionDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  // Builds the data source straight from ready values, with no providers involved.
  public static ProfileRestrictedTransactionDataSource newInstance(ProfileApi api,
      DispatcherFactory dispatcherFactory) {
    return new ProfileRestrictedTransactionDataSource(api, dispatcherFactory);
  }
}
