/*
 * Assigns the two field-injected members of OrderSuccessViewModel, the basket badge color scenario
 * and the resource helper, from providers. injectMembers resolves and sets them in that order.
 * OrderSuccessViewModel_Factory.get also calls the static methods right after construction,
 * without going through an injector instance.
 */
package com.dorvano.core.feature.ordersuccess;

import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderSuccessViewModel_MembersInjector implements MembersInjector<OrderSuccessViewModel> {
  public final Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public OrderSuccessViewModel_MembersInjector(
      Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.basketBadgeColorScenarioProvider = basketBadgeColorScenarioProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  public static MembersInjector<OrderSuccessViewModel> create(
      Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new OrderSuccessViewModel_MembersInjector(basketBadgeColorScenarioProvider, resourceHelperProvider);
  }

  /**
   * Each call resolves both providers afresh, so injecting twice may replace the fields with new
   * objects, depending on the bindings.
   */
  @Override
  public void injectMembers(OrderSuccessViewModel instance) {
    injectBasketBadgeColorScenario(instance, basketBadgeColorScenarioProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.feature.ordersuccess.OrderSuccessViewModel.basketBadgeColorScenario")
  public static void injectBasketBadgeColorScenario(OrderSuccessViewModel instance,
      BasketBadgeColorScenario basketBadgeColorScenario) {
    // Writes the field directly, which requires it to be visible from this package.
    instance.basketBadgeColorScenario = basketBadgeColorScenario;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.ordersuccess.OrderSuccessViewModel.resourceHelper")
  public static void injectResourceHelper(OrderSuccessViewModel instance,
      ResourceHelper resourceHelper) {
    // Same direct write as above; a null argument is stored without a check.
    instance.resourceHelper = resourceHelper;
  }
}
