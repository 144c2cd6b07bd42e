/*
 * Supplies FoodHomeTabABTestProviderImpl objects to Dagger, each built from a
 * FoodHomePopupTypeVariant. get() takes a variant from the held provider and passes it to
 * newInstance, which calls the constructor. create() wraps a provider in a new factory, and that
 * provider is the only state kept.
 */
package com.dorvano.food.feature.home.abtest;

import com.dorvano.food.feature.home.abtest.popupTypeTest.FoodHomePopupTypeVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodHomeTabABTestProviderImpl_Factory implements Factory<FoodHomeTabABTestProviderImpl> {
  public final Provider<FoodHomePopupTypeVariant> variantProvider;

  public FoodHomeTabABTestProviderImpl_Factory(
      Provider<FoodHomePopupTypeVariant> variantProvider) {
    this.variantProvider = variantProvider;
  }

  @Override
  public FoodHomeTabABTestProviderImpl get() {
    // The provider is asked for a variant on every call, and each call builds a new object from
    // it.
    return newInstance(variantProvider.get());
  }

  public static FoodHomeTabABTestProviderImpl_Factory create(
      Provider<FoodHomePopupTypeVariant> variantProvider) {
    return new FoodHomeTabABTestProviderImpl_Factory(variantProvider);
  }

  public static FoodHomeTabABTestProviderImpl newInstance(
      FoodHomePopupTypeVariant variant) {
    return new FoodHomeTabABTestProviderImpl(variant);
  }
}
