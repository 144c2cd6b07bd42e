/*
 * Produces ProfileCardSettingsRepositoryImpl instances for Dagger from one
 * ProfileCardSettingsDataSource provider. Construction is split in two steps: create or the
 * constructor captures the provider, and each later get() asks it for a data source and wraps that
 * in a new repository through newInstance.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.ProfileCardSettingsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileCardSettingsRepositoryImpl_Factory implements Factory<ProfileCardSettingsRepositoryImpl> {
  public final Provider<ProfileCardSettingsDataSource> dataSourceProvider;

  public ProfileCardSettingsRepositoryImpl_Factory(
      Provider<ProfileCardSettingsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProfileCardSettingsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ProfileCardSettingsRepositoryImpl_Factory create(
      Provider<ProfileCardSettingsDataSource> dataSourceProvider) {
    return new ProfileCardSettingsRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Takes the data source as given, without any provider, and calls the constructor.
   */
  public static ProfileCardSettingsRepositoryImpl newInstance(
      ProfileCardSettingsDataSource dataSource) {
    return new ProfileCardSettingsRepositoryImpl(dataSource);
  }
}
