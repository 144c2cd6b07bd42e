/*
 * Builds LoginPreferencesRepositoryImpl for injection from a ProfileLoginPreferencesDataSource.
 * The constructor stores that source's Provider, get() resolves it and delegates to newInstance,
 * and create offers the same setup as a static call.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileLoginPreferencesDataSource;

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
public final class LoginPreferencesRepositoryImpl_Factory implements Factory<LoginPreferencesRepositoryImpl> {
  // Public and final; it is read only by get(), which calls its get() exactly once per repository
  // built.
  public final Provider<ProfileLoginPreferencesDataSource> dataSourceProvider;

  public LoginPreferencesRepositoryImpl_Factory(
      Provider<ProfileLoginPreferencesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoginPreferencesRepositoryImpl get() {
    // A failure thrown while the Provider resolves the data source propagates out of this call,
    // and no repository is created.
    return newInstance(dataSourceProvider.get());
  }

  public static LoginPreferencesRepositoryImpl_Factory create(
      Provider<ProfileLoginPreferencesDataSource> dataSourceProvider) {
    return new LoginPreferencesRepositoryImpl_Factory(dataSourceProvider);
  }

  public static LoginPreferencesRepositoryImpl newInstance(
      ProfileLoginPreferencesDataSource dataSource) {
    return new LoginPreferencesRepositoryImpl(dataSource);
  }
}
