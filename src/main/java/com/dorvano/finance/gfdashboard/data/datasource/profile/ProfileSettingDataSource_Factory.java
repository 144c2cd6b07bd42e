/*
 * Creates ProfileSettingDataSource objects for Dagger from a ProfileApi and a DispatcherFactory.
 * The two providers are stored when the factory is built, through the constructor or create().
 * They are read only inside get(), which sends the values on to newInstance and from there to the
 * data source constructor.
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
public final class ProfileSettingDataSource_Factory implements Factory<ProfileSettingDataSource> {
  // Read once per get(). The constructor only stores it and does not check it for null.
  public final Provider<ProfileApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public ProfileSettingDataSource_Factory(Provider<ProfileApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public ProfileSettingDataSource get() {
    // Each call builds a separate ProfileSettingDataSource. The api is fetched before the
    // dispatcher factory.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static ProfileSettingDataSource_Factory create(Provider<ProfileApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new ProfileSettingDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  // Skips the providers and wraps the constructor call directly.
  public static ProfileSettingDataSource newInstance(ProfileApi api,
      DispatcherFactory dispatcherFactory) {
    return new ProfileSettingDataSource(api, dispatcherFactory);
  }
}
