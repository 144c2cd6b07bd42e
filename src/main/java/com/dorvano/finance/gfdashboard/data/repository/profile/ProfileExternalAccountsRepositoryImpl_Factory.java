/*
 * Provides ProfileExternalAccountsRepositoryImpl to a Dagger graph. It holds a
 * ProfileExternalAccountsDataSource Provider and constructs a new repository around a resolved
 * data source on each get().
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileExternalAccountsDataSource;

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
public final class ProfileExternalAccountsRepositoryImpl_Factory implements Factory<ProfileExternalAccountsRepositoryImpl> {
  // Not resolved at construction; its get() runs once for every repository this factory returns.
  public final Provider<ProfileExternalAccountsDataSource> dataSourceProvider;

  public ProfileExternalAccountsRepositoryImpl_Factory(
      Provider<ProfileExternalAccountsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProfileExternalAccountsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ProfileExternalAccountsRepositoryImpl_Factory create(
      Provider<ProfileExternalAccountsDataSource> dataSourceProvider) {
    return new ProfileExternalAccountsRepositoryImpl_Factory(dataSourceProvider);
  }

  // Takes the data source as it is and does not consult the Provider, so it can be called without
  // a factory instance.
  public static ProfileExternalAccountsRepositoryImpl newInstance(
      ProfileExternalAccountsDataSource dataSource) {
    return new ProfileExternalAccountsRepositoryImpl(dataSource);
  }
}
