/*
 * Produces SimCardBlockRepositoryImpl for injection. The factory keeps a SimCardBlockDataSource
 * Provider, and every get() resolves a data source and builds a fresh repository through
 * newInstance.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.SimCardBlockDataSource;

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
public final class SimCardBlockRepositoryImpl_Factory implements Factory<SimCardBlockRepositoryImpl> {
  // Resolved lazily inside get(), once per repository, and never in the constructor.
  public final Provider<SimCardBlockDataSource> dataSourceProvider;

  public SimCardBlockRepositoryImpl_Factory(Provider<SimCardBlockDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SimCardBlockRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  // Static alternative to the constructor that wraps the same Provider in a new factory.
  public static SimCardBlockRepositoryImpl_Factory create(
      Provider<SimCardBlockDataSource> dataSourceProvider) {
    return new SimCardBlockRepositoryImpl_Factory(dataSourceProvider);
  }

  // Shared by get() and by direct callers, so the repository is constructed in one place.
  public static SimCardBlockRepositoryImpl newInstance(SimCardBlockDataSource dataSource) {
    return new SimCardBlockRepositoryImpl(dataSource);
  }
}
