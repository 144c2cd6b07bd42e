/*
 * Produces BNPLSettingsRepositoryImpl objects for Dagger by feeding a BNPLSettingsDataSource from
 * the stored provider into the repository constructor. create builds the factory around the
 * provider. Each get call fetches the data source and goes through newInstance, so this factory
 * itself never reuses a repository object.
 */
package com.dorvano.finance.gfbnpl.data.repository.settings;

import com.dorvano.finance.gfbnpl.data.datasource.settings.BNPLSettingsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLSettingsRepositoryImpl_Factory implements Factory<BNPLSettingsRepositoryImpl> {
  public final Provider<BNPLSettingsDataSource> dataSourceProvider;

  public BNPLSettingsRepositoryImpl_Factory(Provider<BNPLSettingsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BNPLSettingsRepositoryImpl get() {
    // If the provider throws or returns a failing value, that outcome reaches the caller
    // unchanged, because no check or fallback sits between the provider and the constructor.
    return newInstance(dataSourceProvider.get());
  }

  public static BNPLSettingsRepositoryImpl_Factory create(
      Provider<BNPLSettingsDataSource> dataSourceProvider) {
    return new BNPLSettingsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static BNPLSettingsRepositoryImpl newInstance(BNPLSettingsDataSource dataSource) {
    return new BNPLSettingsRepositoryImpl(dataSource);
  }
}
