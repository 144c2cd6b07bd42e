/*
 * Builds NotificationPreferencesRepositoryImpl for dependency injection. get() takes a
 * NotificationPreferencesDataSource from the stored Provider and passes it through newInstance to
 * the repository constructor, and create is a static shortcut for the constructor.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.NotificationPreferencesDataSource;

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
public final class NotificationPreferencesRepositoryImpl_Factory implements Factory<NotificationPreferencesRepositoryImpl> {
  // The only state in the factory; it is assigned once and read on every get().
  public final Provider<NotificationPreferencesDataSource> dataSourceProvider;

  public NotificationPreferencesRepositoryImpl_Factory(
      Provider<NotificationPreferencesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NotificationPreferencesRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static NotificationPreferencesRepositoryImpl_Factory create(
      Provider<NotificationPreferencesDataSource> dataSourceProvider) {
    return new NotificationPreferencesRepositoryImpl_Factory(dataSourceProvider);
  }

  // Lets a caller that already holds a data source build the repository with no Provider involved.
  public static NotificationPreferencesRepositoryImpl newInstance(
      NotificationPreferencesDataSource dataSource) {
    return new NotificationPreferencesRepositoryImpl(dataSource);
  }
}
