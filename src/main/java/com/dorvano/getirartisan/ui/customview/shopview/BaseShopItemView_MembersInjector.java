/*
 * Fills the discountedPriceWidgetScenario field of a BaseShopItemView from a Provider. Each
 * injectMembers call pulls one fresh value from the provider and hands it to the static setter,
 * which writes the field directly. For that direct write to compile, the field must not be
 * private.
 */
package com.dorvano.getirartisan.ui.customview.shopview;

import com.dorvano.getirartisan.feature.home.abTest.DiscountedPriceWidgetScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseShopItemView_MembersInjector implements MembersInjector<BaseShopItemView> {
  /**
   * Queried anew on every injectMembers call; whether repeated calls return the same scenario
   * depends on how the binding is scoped.
   */
  public final Provider<DiscountedPriceWidgetScenario> discountedPriceWidgetScenarioProvider;

  public BaseShopItemView_MembersInjector(
      Provider<DiscountedPriceWidgetScenario> discountedPriceWidgetScenarioProvider) {
    this.discountedPriceWidgetScenarioProvider = discountedPriceWidgetScenarioProvider;
  }

  public static MembersInjector<BaseShopItemView> create(
      Provider<DiscountedPriceWidgetScenario> discountedPriceWidgetScenarioProvider) {
    // Only wraps the provider; nothing is resolved until injectMembers runs.
    return new BaseShopItemView_MembersInjector(discountedPriceWidgetScenarioProvider);
  }

  @Override
  public void injectMembers(BaseShopItemView instance) {
    injectDiscountedPriceWidgetScenario(instance, discountedPriceWidgetScenarioProvider.get());
  }

  /**
   * The annotation names the exact field path, so the field's name and type must match it.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.ui.customview.shopview.BaseShopItemView.discountedPriceWidgetScenario")
  public static void injectDiscountedPriceWidgetScenario(BaseShopItemView instance,
      DiscountedPriceWidgetScenario discountedPriceWidgetScenario) {
    instance.discountedPriceWidgetScenario = discountedPriceWidgetScenario;
  }
}
