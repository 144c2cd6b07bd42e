/*
 * Dagger factory for CategoryProductsFilterGMVariant, constructed from one ABTestManager. create
 * keeps the manager provider, and each get call fetches a manager and passes it to newInstance.
 * Only newInstance calls the constructor, so callers holding a manager can use it directly without
 * any provider.
 */
package com.dorvano.market.feature.category.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryProductsFilterGMVariant_Factory implements Factory<CategoryProductsFilterGMVariant> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public CategoryProductsFilterGMVariant_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public CategoryProductsFilterGMVariant get() {
    // No caching is done at this level; each call constructs a new variant from whatever the
    // provider returns.
    return newInstance(abTestManagerProvider.get());
  }

  public static CategoryProductsFilterGMVariant_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new CategoryProductsFilterGMVariant_Factory(abTestManagerProvider);
  }

  public static CategoryProductsFilterGMVariant newInstance(ABTestManager abTestManager) {
    return new CategoryProductsFilterGMVariant(abTestManager);
  }
}
