/*
 * Supplies ProfileSecuritySettingsDataSource instances for Dagger. The factory holds providers for
 * a ProfileApi and a DispatcherFactory, and it asks them for values only when get() is called.
 * get() passes the two values to newInstance, which runs the data source constructor.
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
public final class ProfileSecuritySettingsDataSource_Factory implements Factory<ProfileSecuritySettingsDataSource> {
  // Kept as a provider rather than a ProfileApi, so a fresh lookup happens on every get().
  public final Provider<ProfileApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public ProfileSecuritySettingsDataSource_Factory(Provider<ProfileApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public ProfileSecuritySettingsDataSource get() {
    // Reads the api first and the dispatcher factory second. Both values go to a new data source
    // on each call, because nothing here caches the result.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static ProfileSecuritySettingsDataSource_Factory create(
      Provider<ProfileApi> apiProvider, Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new ProfileSecuritySettingsDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  // Static path for callers that already hold both dependencies.
  public static ProfileSecuritySettingsDataSource newInstance(ProfileApi api,
      DispatcherFactory dispatcherFactory) {
    return new ProfileSecuritySettingsDataSource(api, dispatcherFactory);
  }
}
