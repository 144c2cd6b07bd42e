/*
 * Creates ProfileCardSettingsDataSource objects for Dagger: it keeps a ProfileCardSettingsApi
 * provider and a DispatcherFactory provider, and on each get() takes one value from each and
 * builds the data source via newInstance.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.ProfileCardSettingsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileCardSettingsDataSource_Factory implements Factory<ProfileCardSettingsDataSource> {
  public final Provider<ProfileCardSettingsApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  /**
   * Captures the providers without invoking them, so no api or dispatcher factory exists until
   * get() is called.
   */
  public ProfileCardSettingsDataSource_Factory(Provider<ProfileCardSettingsApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public ProfileCardSettingsDataSource get() {
    // The result is not stored, so each call returns a separate ProfileCardSettingsDataSource.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static ProfileCardSettingsDataSource_Factory create(
      Provider<ProfileCardSettingsApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new ProfileCardSettingsDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Constructs from ready values, bypassing the providers.
   */
  public static ProfileCardSettingsDataSource newInstance(ProfileCardSettingsApi api,
      DispatcherFactory dispatcherFactory) {
    return new ProfileCardSettingsDataSource(api, dispatcherFactory);
  }
}
