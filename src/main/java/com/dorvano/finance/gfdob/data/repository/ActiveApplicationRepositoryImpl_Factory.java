/*
 * Produces ActiveApplicationRepositoryImpl objects, each wrapping the ActiveApplicationDataSource
 * its provider returns at that moment. The single provider field is set once in the constructor
 * and read on every get(). get() delegates to newInstance, so code that already holds a data
 * source can build the same object without a provider.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfdob.data.datasource.ActiveApplicationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ActiveApplicationRepositoryImpl_Factory implements Factory<ActiveApplicationRepositoryImpl> {
  public final Provider<ActiveApplicationDataSource> activeApplicationDataSourceProvider;

  public ActiveApplicationRepositoryImpl_Factory(
      Provider<ActiveApplicationDataSource> activeApplicationDataSourceProvider) {
    this.activeApplicationDataSourceProvider = activeApplicationDataSourceProvider;
  }

  @Override
  public ActiveApplicationRepositoryImpl get() {
    // The provider is asked anew on each call, so an unscoped data source binding gives each
    // repository its own data source.
    return newInstance(activeApplicationDataSourceProvider.get());
  }

  public static ActiveApplicationRepositoryImpl_Factory create(
      Provider<ActiveApplicationDataSource> activeApplicationDataSourceProvider) {
    return new ActiveApplicationRepositoryImpl_Factory(activeApplicationDataSourceProvider);
  }

  public static ActiveApplicationRepositoryImpl newInstance(
      ActiveApplicationDataSource activeApplicationDataSource) {
    return new ActiveApplicationRepositoryImpl(activeApplicationDataSource);
  }
}
