/*
 * Factory for the FoodProfileRouter binding, with FragmentScoped metadata, that delegates to
 * FoodProfileTabModule.provideFoodProfileRouter. get() reads the current Fragment from the
 * provider on each call and passes it, with the stored module instance, to the static
 * provideFoodProfileRouter. That method rejects a null result. This class does no caching; the
 * scope metadata is what lets the component keep one router per fragment component.
 */
package com.dorvano.food.feature.profiletab;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class FoodProfileTabModule_ProvideFoodProfileRouterFactory implements Factory<FoodProfileRouter> {
  public final FoodProfileTabModule module;

  public final Provider<Fragment> fragmentProvider;

  public FoodProfileTabModule_ProvideFoodProfileRouterFactory(FoodProfileTabModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FoodProfileRouter get() {
    // A new Fragment lookup and a new module call happen on every get().
    return provideFoodProfileRouter(module, fragmentProvider.get());
  }

  public static FoodProfileTabModule_ProvideFoodProfileRouterFactory create(
      FoodProfileTabModule module, Provider<Fragment> fragmentProvider) {
    return new FoodProfileTabModule_ProvideFoodProfileRouterFactory(module, fragmentProvider);
  }

  public static FoodProfileRouter provideFoodProfileRouter(FoodProfileTabModule instance,
      Fragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so a null router never
    // reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodProfileRouter(fragment));
  }
}
