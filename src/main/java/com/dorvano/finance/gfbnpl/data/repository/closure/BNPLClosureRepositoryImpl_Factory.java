/*
 * Creates BNPLClosureRepositoryImpl instances for Dagger, wiring in a BNPLClosureDataSource from
 * the held Provider. The provider is captured at construction, and each get() reads it and calls
 * newInstance, which keeps construction of the repository in one place.
 */
package com.dorvano.finance.gfbnpl.data.repository.closure;

import com.dorvano.finance.gfbnpl.data.datasource.closure.BNPLClosureDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BNPLClosureRepositoryImpl_Factory implements Factory<BNPLClosureRepositoryImpl> {
  public final Provider<BNPLClosureDataSource> dataSourceProvider;

  public BNPLClosureRepositoryImpl_Factory(Provider<BNPLClosureDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  // Always gives a new repository per call, so any sharing happens in the provider, not here.
  @Override
  public BNPLClosureRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BNPLClosureRepositoryImpl_Factory create(
      Provider<BNPLClosureDataSource> dataSourceProvider) {
    return new BNPLClosureRepositoryImpl_Factory(dataSourceProvider);
  }

  // Usable without a factory when a data source is already at hand.
  public static BNPLClosureRepositoryImpl newInstance(BNPLClosureDataSource dataSource) {
    return new BNPLClosureRepositoryImpl(dataSource);
  }
}
