/*
 * Builds SimCardBlockDataSource objects for Dagger from a ProfileApi and a DispatcherFactory. Both
 * come from providers stored by the constructor or create(). Each get() reads the two providers in
 * order and passes the values to newInstance, which calls the constructor.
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
public final class SimCardBlockDataSource_Factory implements Factory<SimCardBlockDataSource> {
  // Not read until get(), so building the factory does not require the api to be available.
  public final Provider<ProfileApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public SimCardBlockDataSource_Factory(Provider<ProfileApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public SimCardBlockDataSource get() {
    // The api is read before the dispatcher factory, and a fresh SimCardBlockDataSource comes back
    // on every call.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static SimCardBlockDataSource_Factory create(Provider<ProfileApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new SimCardBlockDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  // Static shortcut that calls the constructor with ready values.
  public static SimCardBlockDataSource newInstance(ProfileApi api,
      DispatcherFactory dispatcherFactory) {
    return new SimCardBlockDataSource(api, dispatcherFactory);
  }
}
