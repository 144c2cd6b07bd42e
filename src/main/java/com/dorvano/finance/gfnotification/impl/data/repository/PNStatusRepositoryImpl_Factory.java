/*
 * Builds PNStatusRepositoryImpl objects from one PNDataSource provider: get() resolves the
 * provider and newInstance calls the constructor. Only the provider is stored, so each get()
 * returns a new repository, and the empty ScopeMetadata marks the binding unscoped.
 */
package com.dorvano.finance.gfnotification.impl.data.repository;

import com.dorvano.finance.gfnotification.impl.data.datasource.PNDataSource;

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
    "rawtypes"
})
public final class PNStatusRepositoryImpl_Factory implements Factory<PNStatusRepositoryImpl> {
  public final Provider<PNDataSource> pnDataSourceProvider;

  public PNStatusRepositoryImpl_Factory(Provider<PNDataSource> pnDataSourceProvider) {
    this.pnDataSourceProvider = pnDataSourceProvider;
  }

  @Override
  public PNStatusRepositoryImpl get() {
    return newInstance(pnDataSourceProvider.get());
  }

  public static PNStatusRepositoryImpl_Factory create(
      Provider<PNDataSource> pnDataSourceProvider) {
    return new PNStatusRepositoryImpl_Factory(pnDataSourceProvider);
  }

  // Takes a ready PNDataSource and calls the constructor directly, with no provider involved.
  public static PNStatusRepositoryImpl newInstance(PNDataSource pnDataSource) {
    return new PNStatusRepositoryImpl(pnDataSource);
  }
}
