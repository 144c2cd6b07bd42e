/*
 * Supplies NearestPlacesRepositoryImpl to a Hilt graph by pairing a stored NearestPlacesDataSource
 * Provider with a static newInstance that invokes the repository constructor.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.NearestPlacesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries the activity-retained scope name for the component; the factory itself never holds a
 * built repository between calls.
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
public final class NearestPlacesRepositoryImpl_Factory implements Factory<NearestPlacesRepositoryImpl> {
  public final Provider<NearestPlacesDataSource> dataSourceProvider;

  public NearestPlacesRepositoryImpl_Factory(
      Provider<NearestPlacesDataSource> dataSourceProvider) {
    // Only the Provider is kept. No data source is resolved until get() runs, so building the
    // factory does not touch the data layer.
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NearestPlacesRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static NearestPlacesRepositoryImpl_Factory create(
      Provider<NearestPlacesDataSource> dataSourceProvider) {
    return new NearestPlacesRepositoryImpl_Factory(dataSourceProvider);
  }

  public static NearestPlacesRepositoryImpl newInstance(NearestPlacesDataSource dataSource) {
    return new NearestPlacesRepositoryImpl(dataSource);
  }
}
