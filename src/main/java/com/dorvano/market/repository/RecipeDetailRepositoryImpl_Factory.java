/*
 * Supplies RecipeDetailRepositoryImpl instances to Dagger. create and the constructor only store a
 * RecipeDetailDataSource Provider, and get resolves it and delegates to newInstance.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.recipe.RecipeDetailDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipeDetailRepositoryImpl_Factory implements Factory<RecipeDetailRepositoryImpl> {
  public final Provider<RecipeDetailDataSource> dataSourceProvider;

  public RecipeDetailRepositoryImpl_Factory(Provider<RecipeDetailDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RecipeDetailRepositoryImpl get() {
    // Resolving inside get keeps the lookup lazy: no data source is requested until a repository
    // is asked for.
    return newInstance(dataSourceProvider.get());
  }

  public static RecipeDetailRepositoryImpl_Factory create(
      Provider<RecipeDetailDataSource> dataSourceProvider) {
    return new RecipeDetailRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * This holds the single constructor call, shared by get and by callers who pass a data source
   * directly.
   */
  public static RecipeDetailRepositoryImpl newInstance(RecipeDetailDataSource dataSource) {
    return new RecipeDetailRepositoryImpl(dataSource);
  }
}
