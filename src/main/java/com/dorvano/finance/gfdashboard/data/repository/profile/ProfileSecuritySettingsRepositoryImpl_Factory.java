/*
 * Supplies ProfileSecuritySettingsRepositoryImpl to a dependency graph. The factory wraps a
 * ProfileSecuritySettingsDataSource Provider, and get() resolves it and delegates construction to
 * newInstance.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileSecuritySettingsDataSource;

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
public final class ProfileSecuritySettingsRepositoryImpl_Factory implements Factory<ProfileSecuritySettingsRepositoryImpl> {
  // The factory's sole dependency, fixed for its lifetime.
  public final Provider<ProfileSecuritySettingsDataSource> dataSourceProvider;

  public ProfileSecuritySettingsRepositoryImpl_Factory(
      Provider<ProfileSecuritySettingsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProfileSecuritySettingsRepositoryImpl get() {
    // Any exception from the Provider's get() propagates to the caller, and no repository is
    // created.
    return newInstance(dataSourceProvider.get());
  }

  public static ProfileSecuritySettingsRepositoryImpl_Factory create(
      Provider<ProfileSecuritySettingsDataSource> dataSourceProvider) {
    return new ProfileSecuritySettingsRepositoryImpl_Factory(dataSourceProvider);
  }

  // Direct construction path used by get() and open to callers that already hold a data source.
  public static ProfileSecuritySettingsRepositoryImpl newInstance(
      ProfileSecuritySettingsDataSource dataSource) {
    return new ProfileSecuritySettingsRepositoryImpl(dataSource);
  }
}
