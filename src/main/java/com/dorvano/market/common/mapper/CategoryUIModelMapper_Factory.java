/*
 * Dagger factory that builds a CategoryUIModelMapper around a SubCategoryUIModelMapper. get pulls
 * the sub-category mapper from the stored provider and passes it to newInstance, and create only
 * keeps the provider for later calls.
 */
package com.dorvano.market.common.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryUIModelMapper_Factory implements Factory<CategoryUIModelMapper> {
  /**
   * Read on every get call rather than at construction, so the provider's binding decides whether
   * several category mappers share one sub-category mapper.
   */
  public final Provider<SubCategoryUIModelMapper> subCategoryUIModelMapperProvider;

  public CategoryUIModelMapper_Factory(
      Provider<SubCategoryUIModelMapper> subCategoryUIModelMapperProvider) {
    this.subCategoryUIModelMapperProvider = subCategoryUIModelMapperProvider;
  }

  @Override
  public CategoryUIModelMapper get() {
    return newInstance(subCategoryUIModelMapperProvider.get());
  }

  public static CategoryUIModelMapper_Factory create(
      Provider<SubCategoryUIModelMapper> subCategoryUIModelMapperProvider) {
    return new CategoryUIModelMapper_Factory(subCategoryUIModelMapperProvider);
  }

  public static CategoryUIModelMapper newInstance(
      SubCategoryUIModelMapper subCategoryUIModelMapper) {
    return new CategoryUIModelMapper(subCategoryUIModelMapper);
  }
}
