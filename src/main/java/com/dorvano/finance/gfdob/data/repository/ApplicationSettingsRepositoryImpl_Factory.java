/*
 * Builds ApplicationSettingsRepositoryImpl from an ApplicationSettingsDataSource supplied by the
 * stored provider. The factory is made through create() or the constructor; get() then resolves
 * the provider and passes the value to newInstance for construction.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfdob.data.datasource.ApplicationSettingsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationSettingsRepositoryImpl_Factory implements Factory<ApplicationSettingsRepositoryImpl> {
  /**
   * This field is final and set once, so the factory always draws from the provider it was created
   * with.
   */
  public final Provider<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider;

  public ApplicationSettingsRepositoryImpl_Factory(
      Provider<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider) {
    this.applicationSettingsDataSourceProvider = applicationSettingsDataSourceProvider;
  }

  @Override
  public ApplicationSettingsRepositoryImpl get() {
    // No result is stored between calls.
    return newInstance(applicationSettingsDataSourceProvider.get());
  }

  public static ApplicationSettingsRepositoryImpl_Factory create(
      Provider<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider) {
    return new ApplicationSettingsRepositoryImpl_Factory(applicationSettingsDataSourceProvider);
  }

  public static ApplicationSettingsRepositoryImpl newInstance(
      ApplicationSettingsDataSource applicationSettingsDataSource) {
    return new ApplicationSettingsRepositoryImpl(applicationSettingsDataSource);
  }
}
