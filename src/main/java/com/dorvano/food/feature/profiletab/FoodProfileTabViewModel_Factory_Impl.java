/*
 * Adapts FoodProfileTabViewModel_Factory to the FoodProfileTabViewModel.Factory interface, so the
 * fragment can build its view model by passing in a FacebookHelper. create forwards the helper to
 * the delegate's get. Both static methods wrap one new adapter in an InstanceFactory, whose get()
 * returns that same adapter every time.
 */
package com.dorvano.food.feature.profiletab;

import com.dorvano.core.util.helper.FacebookHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

// Acts as the FoodProfileTabViewModel.Factory Impl
@DaggerGenerated
public final class FoodProfileTabViewModel_Factory_Impl implements FoodProfileTabViewModel.Factory {
  /**
   * One shared delegate; every create call builds a new view model through it.
   */
  public final FoodProfileTabViewModel_Factory delegateFactory;

  public FoodProfileTabViewModel_Factory_Impl(FoodProfileTabViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FoodProfileTabViewModel create(FacebookHelper facebookHelper) {
    return delegateFactory.get(facebookHelper);
  }

  public static Provider<FoodProfileTabViewModel.Factory> create(
      FoodProfileTabViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FoodProfileTabViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the create(FoodProfileTabViewModel_Factory) overload, but typed as
   * dagger.internal.Provider for callers that need that interface.
   */
  public static dagger.internal.Provider<FoodProfileTabViewModel.Factory> createFactoryProvider(
      FoodProfileTabViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FoodProfileTabViewModel_Factory_Impl(delegateFactory));
  }
}
