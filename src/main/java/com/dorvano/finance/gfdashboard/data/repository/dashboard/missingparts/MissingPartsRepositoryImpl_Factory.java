/*
 * Builds MissingPartsRepositoryImpl for Dagger around a DashboardMissingPartsDataSource. create()
 * wraps a provider in a factory, and get() later resolves that provider and forwards the result to
 * newInstance, which calls the repository constructor.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.missingparts;

import com.dorvano.finance.gfdashboard.data.datasource.dashboard.missingparts.DashboardMissingPartsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class MissingPartsRepositoryImpl_Factory implements Factory<MissingPartsRepositoryImpl> {
  public final Provider<DashboardMissingPartsDataSource> missingPartsDataSourceProvider;

  public MissingPartsRepositoryImpl_Factory(
      Provider<DashboardMissingPartsDataSource> missingPartsDataSourceProvider) {
    this.missingPartsDataSourceProvider = missingPartsDataSourceProvider;
  }

  @Override
  public MissingPartsRepositoryImpl get() {
    // Each call resolves the provider anew and returns a new repository. Keeping one per
    // activity-retained scope, as the scope metadata records, is the job of the surrounding
    // component, not this class.
    return newInstance(missingPartsDataSourceProvider.get());
  }

  public static MissingPartsRepositoryImpl_Factory create(
      Provider<DashboardMissingPartsDataSource> missingPartsDataSourceProvider) {
    return new MissingPartsRepositoryImpl_Factory(missingPartsDataSourceProvider);
  }

  public static MissingPartsRepositoryImpl newInstance(
      DashboardMissingPartsDataSource missingPartsDataSource) {
    return new MissingPartsRepositoryImpl(missingPartsDataSource);
  }
}
