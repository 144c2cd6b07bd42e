/*
 * Supplies RecipeAddProductsRepositoryImpl instances to Dagger by resolving a
 * RecipeAddProductsDataSource Provider at each get and passing it to newInstance.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.recipe.RecipeAddProductsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipeAddProductsRepositoryImpl_Factory implements Factory<RecipeAddProductsRepositoryImpl> {
  /**
   * The provider is stored as given. The constructor does not check it, so a null provider fails
   * only when get dereferences it.
   */
  public final Provider<RecipeAddProductsDataSource> dataSourceProvider;

  public RecipeAddProductsRepositoryImpl_Factory(
      Provider<RecipeAddProductsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RecipeAddProductsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static RecipeAddProductsRepositoryImpl_Factory create(
      Provider<RecipeAddProductsDataSource> dataSourceProvider) {
    return new RecipeAddProductsRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * The method is static, so a caller holding a concrete data source can construct the repository
   * without any Provider lookup.
   */
  public static RecipeAddProductsRepositoryImpl newInstance(
      RecipeAddProductsDataSource dataSource) {
    return new RecipeAddProductsRepositoryImpl(dataSource);
  }
}
