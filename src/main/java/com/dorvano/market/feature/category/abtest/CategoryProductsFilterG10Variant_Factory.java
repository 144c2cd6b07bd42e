/*
 * Dagger factory for CategoryProductsFilterG10Variant, whose constructor takes an ABTestManager.
 * create stores the provider. get requests a manager on every call and forwards it to newInstance,
 * which builds the variant; newInstance is also usable directly, bypassing the provider entirely,
 * when a manager is already available.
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
public final class CategoryProductsFilterG10Variant_Factory implements Factory<CategoryProductsFilterG10Variant> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public CategoryProductsFilterG10Variant_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public CategoryProductsFilterG10Variant get() {
    // The result is never stored here, so two get calls produce two distinct variant objects.
    return newInstance(abTestManagerProvider.get());
  }

  public static CategoryProductsFilterG10Variant_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new CategoryProductsFilterG10Variant_Factory(abTestManagerProvider);
  }

  public static CategoryProductsFilterG10Variant newInstance(ABTestManager abTestManager) {
    return new CategoryProductsFilterG10Variant(abTestManager);
  }
}
