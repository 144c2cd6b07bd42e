/*
 * Supplies CommunicationPreferencesRepositoryImpl instances to a Dagger graph. Construction only
 * stores the data-source Provider, and every get() asks that Provider for a data source and hands
 * it to newInstance, which calls the repository constructor.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.CommunicationPreferencesDataSource;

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
public final class CommunicationPreferencesRepositoryImpl_Factory implements Factory<CommunicationPreferencesRepositoryImpl> {
  // Not checked: a null Provider is accepted here and only fails, with a NullPointerException, on
  // the first get().
  public final Provider<CommunicationPreferencesDataSource> dataSourceProvider;

  public CommunicationPreferencesRepositoryImpl_Factory(
      Provider<CommunicationPreferencesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CommunicationPreferencesRepositoryImpl get() {
    // This factory caches nothing, so two get() calls yield two distinct repositories; any sharing
    // comes from the data-source binding or the component.
    return newInstance(dataSourceProvider.get());
  }

  public static CommunicationPreferencesRepositoryImpl_Factory create(
      Provider<CommunicationPreferencesDataSource> dataSourceProvider) {
    return new CommunicationPreferencesRepositoryImpl_Factory(dataSourceProvider);
  }

  public static CommunicationPreferencesRepositoryImpl newInstance(
      CommunicationPreferencesDataSource dataSource) {
    return new CommunicationPreferencesRepositoryImpl(dataSource);
  }
}
