/*
 * Creates NearestAtmRepositoryImpl for Hilt injection. The factory stores a NearestAtmDataSource
 * Provider, and each get() builds a repository from a newly resolved data source.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.NearestAtmDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity-retained scope is recorded only as metadata; this class caches nothing, so reuse of
 * one repository across calls depends on the component that uses it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NearestAtmRepositoryImpl_Factory implements Factory<NearestAtmRepositoryImpl> {
  public final Provider<NearestAtmDataSource> dataSourceProvider;

  public NearestAtmRepositoryImpl_Factory(Provider<NearestAtmDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NearestAtmRepositoryImpl get() {
    // Each call runs the constructor anew; for example, three calls give three separate repository
    // objects.
    return newInstance(dataSourceProvider.get());
  }

  public static NearestAtmRepositoryImpl_Factory create(
      Provider<NearestAtmDataSource> dataSourceProvider) {
    return new NearestAtmRepositoryImpl_Factory(dataSourceProvider);
  }

  public static NearestAtmRepositoryImpl newInstance(NearestAtmDataSource dataSource) {
    return new NearestAtmRepositoryImpl(dataSource);
  }
}
