/*
 * Supplies BNPLCollectionPreferenceRepositoryImpl objects on request for Dagger, each built on a
 * BNPLCollectionPreferenceDataSource delivered by a stored Provider. Setting up the factory only
 * records the provider, and the data source is obtained at get() time and passed to newInstance.
 * Its creation, and any failure in it, therefore happens then rather than when the factory is
 * built.
 */
package com.dorvano.finance.gfbnpl.data.repository.collectionpreference;

import com.dorvano.finance.gfbnpl.data.datasource.collectionpreference.BNPLCollectionPreferenceDataSource;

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
public final class BNPLCollectionPreferenceRepositoryImpl_Factory implements Factory<BNPLCollectionPreferenceRepositoryImpl> {
  public final Provider<BNPLCollectionPreferenceDataSource> dataSourceProvider;

  public BNPLCollectionPreferenceRepositoryImpl_Factory(
      Provider<BNPLCollectionPreferenceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  // Nothing is cached, so each call resolves the provider and yields a distinct repository.
  @Override
  public BNPLCollectionPreferenceRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BNPLCollectionPreferenceRepositoryImpl_Factory create(
      Provider<BNPLCollectionPreferenceDataSource> dataSourceProvider) {
    return new BNPLCollectionPreferenceRepositoryImpl_Factory(dataSourceProvider);
  }

  public static BNPLCollectionPreferenceRepositoryImpl newInstance(
      BNPLCollectionPreferenceDataSource dataSource) {
    return new BNPLCollectionPreferenceRepositoryImpl(dataSource);
  }
}
