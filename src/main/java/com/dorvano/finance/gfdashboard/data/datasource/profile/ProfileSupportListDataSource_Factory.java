/*
 * Produces ProfileSupportListDataSource instances for Dagger. The two stored providers, one for a
 * ProfileApi and one for a DispatcherFactory, stay unread until get() runs. get() then passes
 * their values through newInstance into the data source constructor, which keeps the same argument
 * order.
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
public final class ProfileSupportListDataSource_Factory implements Factory<ProfileSupportListDataSource> {
  // Holds the api provider, which is read lazily in get(), not at construction.
  public final Provider<ProfileApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public ProfileSupportListDataSource_Factory(Provider<ProfileApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public ProfileSupportListDataSource get() {
    // A new data source is returned on every call, because the empty @ScopeMetadata marks the
    // binding as unscoped and this code caches nothing.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static ProfileSupportListDataSource_Factory create(Provider<ProfileApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new ProfileSupportListDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  // Direct construction from values the caller already holds, with no providers involved.
  public static ProfileSupportListDataSource newInstance(ProfileApi api,
      DispatcherFactory dispatcherFactory) {
    return new ProfileSupportListDataSource(api, dispatcherFactory);
  }
}
