/*
 * Produces DobCommonRepositoryImpl objects around a DobCommonDataSource taken from a provider held
 * in a final field. get() fetches the data source on each call and delegates to newInstance, which
 * runs the constructor, so no two calls share a repository.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfdob.data.datasource.DobCommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class DobCommonRepositoryImpl_Factory implements Factory<DobCommonRepositoryImpl> {
  public final Provider<DobCommonDataSource> dobCommonDataSourceProvider;

  public DobCommonRepositoryImpl_Factory(
      Provider<DobCommonDataSource> dobCommonDataSourceProvider) {
    this.dobCommonDataSourceProvider = dobCommonDataSourceProvider;
  }

  @Override
  public DobCommonRepositoryImpl get() {
    // The data source is looked up on each call; whether it is shared depends on its own binding.
    return newInstance(dobCommonDataSourceProvider.get());
  }

  public static DobCommonRepositoryImpl_Factory create(
      Provider<DobCommonDataSource> dobCommonDataSourceProvider) {
    return new DobCommonRepositoryImpl_Factory(dobCommonDataSourceProvider);
  }

  public static DobCommonRepositoryImpl newInstance(DobCommonDataSource dobCommonDataSource) {
    return new DobCommonRepositoryImpl(dobCommonDataSource);
  }
}
