/*
 * Builds ProfileSupportRepositoryImpl on demand from a ProfileSupportListDataSource, which the
 * factory obtains from its stored Provider at the moment get() is called.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileSupportListDataSource;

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
public final class ProfileSupportRepositoryImpl_Factory implements Factory<ProfileSupportRepositoryImpl> {
  // Set in the constructor without a null check; a null here fails only when get() first
  // dereferences it.
  public final Provider<ProfileSupportListDataSource> dataSourceProvider;

  public ProfileSupportRepositoryImpl_Factory(
      Provider<ProfileSupportListDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProfileSupportRepositoryImpl get() {
    // No instance is cached, so each call creates a separate repository.
    return newInstance(dataSourceProvider.get());
  }

  public static ProfileSupportRepositoryImpl_Factory create(
      Provider<ProfileSupportListDataSource> dataSourceProvider) {
    return new ProfileSupportRepositoryImpl_Factory(dataSourceProvider);
  }

  // Takes the list data source directly and calls the repository constructor, skipping the
  // Provider.
  public static ProfileSupportRepositoryImpl newInstance(
      ProfileSupportListDataSource dataSource) {
    return new ProfileSupportRepositoryImpl(dataSource);
  }
}
