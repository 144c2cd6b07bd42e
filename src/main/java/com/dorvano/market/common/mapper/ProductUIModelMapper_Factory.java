/*
 * Dagger factory that builds a ProductUIModelMapper wrapping a BadgeImageUIModelMapper. get
 * resolves the badge mapper from its provider and hands it to newInstance, while create only
 * captures the provider without resolving it.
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
public final class ProductUIModelMapper_Factory implements Factory<ProductUIModelMapper> {
  /**
   * Resolved anew on each get, so any sharing of badge mappers between product mappers comes from
   * the provider's binding, not from this factory.
   */
  public final Provider<BadgeImageUIModelMapper> badgeImageUIModelMapperProvider;

  public ProductUIModelMapper_Factory(
      Provider<BadgeImageUIModelMapper> badgeImageUIModelMapperProvider) {
    this.badgeImageUIModelMapperProvider = badgeImageUIModelMapperProvider;
  }

  @Override
  public ProductUIModelMapper get() {
    return newInstance(badgeImageUIModelMapperProvider.get());
  }

  public static ProductUIModelMapper_Factory create(
      Provider<BadgeImageUIModelMapper> badgeImageUIModelMapperProvider) {
    return new ProductUIModelMapper_Factory(badgeImageUIModelMapperProvider);
  }

  public static ProductUIModelMapper newInstance(
      BadgeImageUIModelMapper badgeImageUIModelMapper) {
    return new ProductUIModelMapper(badgeImageUIModelMapper);
  }
}
