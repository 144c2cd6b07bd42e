/*
 * Fills the three injectable fields of StarProductsBottomSheetFragment: a basket router, a basket
 * detail router and a new basket flow scenario. The providers are stored at construction or
 * through create, and injectMembers pulls one value from each and assigns it through a static
 * per-field method. Those static methods carry the field signature they write, so they can also be
 * called on their own to set a single field.
 */
package com.dorvano.market.feature.starproducts;

import com.dorvano.market.feature.basket.BasketRouter;
import com.dorvano.market.feature.newbasket.BasketDetailRouter;
import com.dorvano.market.feature.newbasket.abtest.NewBasketFlowScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StarProductsBottomSheetFragment_MembersInjector implements MembersInjector<StarProductsBottomSheetFragment> {
  public final Provider<BasketRouter> basketRouterProvider;

  public final Provider<BasketDetailRouter> basketDetailRouterProvider;

  public final Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider;

  public StarProductsBottomSheetFragment_MembersInjector(
      Provider<BasketRouter> basketRouterProvider,
      Provider<BasketDetailRouter> basketDetailRouterProvider,
      Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider) {
    this.basketRouterProvider = basketRouterProvider;
    this.basketDetailRouterProvider = basketDetailRouterProvider;
    this.newBasketFlowScenarioProvider = newBasketFlowScenarioProvider;
  }

  public static MembersInjector<StarProductsBottomSheetFragment> create(
      Provider<BasketRouter> basketRouterProvider,
      Provider<BasketDetailRouter> basketDetailRouterProvider,
      Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider) {
    return new StarProductsBottomSheetFragment_MembersInjector(basketRouterProvider, basketDetailRouterProvider, newBasketFlowScenarioProvider);
  }

  @Override
  public void injectMembers(StarProductsBottomSheetFragment instance) {
    // Fields are set in this order, each with a value freshly requested from its provider on this
    // call.
    injectBasketRouter(instance, basketRouterProvider.get());
    injectBasketDetailRouter(instance, basketDetailRouterProvider.get());
    injectNewBasketFlowScenario(instance, newBasketFlowScenarioProvider.get());
  }

  /**
   * Writes the field directly, so the fragment field must stay non-private for this assignment to
   * compile.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.starproducts.StarProductsBottomSheetFragment.basketRouter")
  public static void injectBasketRouter(StarProductsBottomSheetFragment instance,
      BasketRouter basketRouter) {
    instance.basketRouter = basketRouter;
  }

  /**
   * Same direct write for the basket detail router field.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.starproducts.StarProductsBottomSheetFragment.basketDetailRouter")
  public static void injectBasketDetailRouter(StarProductsBottomSheetFragment instance,
      BasketDetailRouter basketDetailRouter) {
    instance.basketDetailRouter = basketDetailRouter;
  }

  /**
   * Same direct write for the new basket flow scenario field.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.starproducts.StarProductsBottomSheetFragment.newBasketFlowScenario")
  public static void injectNewBasketFlowScenario(StarProductsBottomSheetFragment instance,
      NewBasketFlowScenario newBasketFlowScenario) {
    instance.newBasketFlowScenario = newBasketFlowScenario;
  }
}
