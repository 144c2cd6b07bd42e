/*
 * Injects the two dependencies of FoodPromotionFragment: the prompt factory held by the base tabs
 * fragment, and the promotions router held by the fragment itself. Each injectMembers call asks
 * both providers for a value, so whether fragments share instances depends on what the providers
 * return.
 */
package com.dorvano.food.feature.promotion.ui;

import com.dorvano.food.feature.common.FoodBaseTabsFragment_MembersInjector;
import com.dorvano.food.feature.common.FoodPromptFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodPromotionFragment_MembersInjector implements MembersInjector<FoodPromotionFragment> {
  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<PromotionsRouter> promotionsRouterProvider;

  public FoodPromotionFragment_MembersInjector(
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<PromotionsRouter> promotionsRouterProvider) {
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.promotionsRouterProvider = promotionsRouterProvider;
  }

  /**
   * Static entry point for component code; it does the same as calling the constructor.
   */
  public static MembersInjector<FoodPromotionFragment> create(
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<PromotionsRouter> promotionsRouterProvider) {
    return new FoodPromotionFragment_MembersInjector(foodPromptFactoryProvider, promotionsRouterProvider);
  }

  @Override
  public void injectMembers(FoodPromotionFragment instance) {
    // The inherited field is set through the base class's own injector before this class's field
    // is set. A new field on either class needs its own line here.
    FoodBaseTabsFragment_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    injectPromotionsRouter(instance, promotionsRouterProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.food.feature.promotion.ui.FoodPromotionFragment.promotionsRouter")
  public static void injectPromotionsRouter(FoodPromotionFragment instance,
      PromotionsRouter promotionsRouter) {
    instance.promotionsRouter = promotionsRouter;
  }
}
