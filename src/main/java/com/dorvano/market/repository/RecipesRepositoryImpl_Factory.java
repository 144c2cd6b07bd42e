/*
 * Supplies RecipesRepositoryImpl instances to Dagger, turning a RecipesDataSource Provider into a
 * repository through get and newInstance.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.recipe.RecipesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipesRepositoryImpl_Factory implements Factory<RecipesRepositoryImpl> {
  /**
   * The Provider is read on every get call, and the factory never caches what it returns.
   */
  public final Provider<RecipesDataSource> dataSourceProvider;

  public RecipesRepositoryImpl_Factory(Provider<RecipesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RecipesRepositoryImpl get() {
    // Each call yields a new repository object, since newInstance always invokes the constructor.
    return newInstance(dataSourceProvider.get());
  }

  /**
   * This is equivalent to the constructor, exposed as a static method.
   */
  public static RecipesRepositoryImpl_Factory create(
      Provider<RecipesDataSource> dataSourceProvider) {
    return new RecipesRepositoryImpl_Factory(dataSourceProvider);
  }

  public static RecipesRepositoryImpl newInstance(RecipesDataSource dataSource) {
    return new RecipesRepositoryImpl(dataSource);
  }
}
