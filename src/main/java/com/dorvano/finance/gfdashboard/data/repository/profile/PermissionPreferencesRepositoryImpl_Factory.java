/*
 * Produces PermissionPreferencesRepositoryImpl instances whose single dependency is a
 * PermissionPreferencesDataStore rather than a data source. The factory holds the store's Provider
 * and consults it once per get().
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.PermissionPreferencesDataStore;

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
public final class PermissionPreferencesRepositoryImpl_Factory implements Factory<PermissionPreferencesRepositoryImpl> {
  // Named for a data store rather than a data source, matching the repository constructor's
  // parameter.
  public final Provider<PermissionPreferencesDataStore> dataStoreProvider;

  public PermissionPreferencesRepositoryImpl_Factory(
      Provider<PermissionPreferencesDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PermissionPreferencesRepositoryImpl get() {
    // Returns a new repository each time; whether two calls share one data store depends only on
    // how that Provider is bound.
    return newInstance(dataStoreProvider.get());
  }

  public static PermissionPreferencesRepositoryImpl_Factory create(
      Provider<PermissionPreferencesDataStore> dataStoreProvider) {
    return new PermissionPreferencesRepositoryImpl_Factory(dataStoreProvider);
  }

  public static PermissionPreferencesRepositoryImpl newInstance(
      PermissionPreferencesDataStore dataStore) {
    return new PermissionPreferencesRepositoryImpl(dataStore);
  }
}
