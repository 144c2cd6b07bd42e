/*
 * Builds a FoodProfileRouter around a weak reference to a FoodProfileTabFragment. get() asks the
 * provider for a reference on every call and passes it to newInstance, which calls the router
 * constructor directly; create() only wraps the provider. Because the reference is weak, the
 * router does not keep the fragment reachable.
 */
package com.dorvano.food.feature.profiletab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodProfileRouter_Factory implements Factory<FoodProfileRouter> {
  public final Provider<WeakReference<FoodProfileTabFragment>> referenceProvider;

  public FoodProfileRouter_Factory(
      Provider<WeakReference<FoodProfileTabFragment>> referenceProvider) {
    this.referenceProvider = referenceProvider;
  }

  @Override
  public FoodProfileRouter get() {
    // Nothing is cached here, so each call returns a new router.
    return newInstance(referenceProvider.get());
  }

  public static FoodProfileRouter_Factory create(
      Provider<WeakReference<FoodProfileTabFragment>> referenceProvider) {
    return new FoodProfileRouter_Factory(referenceProvider);
  }

  public static FoodProfileRouter newInstance(
      WeakReference<FoodProfileTabFragment> reference) {
    return new FoodProfileRouter(reference);
  }
}
