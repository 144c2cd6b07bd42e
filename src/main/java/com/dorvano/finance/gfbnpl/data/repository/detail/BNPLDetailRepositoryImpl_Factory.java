/*
 * Produces BNPLDetailRepositoryImpl instances for Dagger from a BNPLDetailDataSource supplied by
 * an injected Provider. get() resolves the provider on each call and delegates to newInstance,
 * while create() simply wraps the constructor that stores the provider.
 */
package com.dorvano.finance.gfbnpl.data.repository.detail;

import com.dorvano.finance.gfbnpl.data.datasource.detail.BNPLDetailDataSource;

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
public final class BNPLDetailRepositoryImpl_Factory implements Factory<BNPLDetailRepositoryImpl> {
  // Held for the factory's lifetime and consulted on every get().
  public final Provider<BNPLDetailDataSource> dataSourceProvider;

  public BNPLDetailRepositoryImpl_Factory(Provider<BNPLDetailDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BNPLDetailRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BNPLDetailRepositoryImpl_Factory create(
      Provider<BNPLDetailDataSource> dataSourceProvider) {
    return new BNPLDetailRepositoryImpl_Factory(dataSourceProvider);
  }

  // Builds the repository straight from the given data source, without the provider.
  public static BNPLDetailRepositoryImpl newInstance(BNPLDetailDataSource dataSource) {
    return new BNPLDetailRepositoryImpl(dataSource);
  }
}
