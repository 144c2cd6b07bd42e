/*
 * Fills the two injectable fields of ProductDetailFragment: the pop-up router and the
 * fresh-product-picker scenario. injectMembers takes one value from each stored provider and
 * assigns it through the static inject methods, which write the fields directly. Those fields must
 * therefore stay reachable from this package and keep the names recorded in
 * InjectedFieldSignature. The router is set first, then the scenario, and neither is set before
 * injectMembers runs.
 */
package com.dorvano.market.feature.productdetail;

import com.dorvano.market.common.featureflags.FreshProductPickerScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  public final Provider<MarketProductDetailPopUpRouter> productDetailPopUpRouterProvider;

  public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

  public ProductDetailFragment_MembersInjector(
      Provider<MarketProductDetailPopUpRouter> productDetailPopUpRouterProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider) {
    this.productDetailPopUpRouterProvider = productDetailPopUpRouterProvider;
    this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<MarketProductDetailPopUpRouter> productDetailPopUpRouterProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider) {
    return new ProductDetailFragment_MembersInjector(productDetailPopUpRouterProvider, freshProductPickerScenarioProvider);
  }

  // Each call takes new values from both providers, so calling it a second time replaces both
  // fields.
  @Override
  public void injectMembers(ProductDetailFragment instance) {
    injectProductDetailPopUpRouter(instance, productDetailPopUpRouterProvider.get());
    injectFreshProductPickerScenario(instance, freshProductPickerScenarioProvider.get());
  }

  // Static, so a single field can be set without holding a MembersInjector instance.
  @InjectedFieldSignature("com.dorvano.market.feature.productdetail.ProductDetailFragment.productDetailPopUpRouter")
  public static void injectProductDetailPopUpRouter(ProductDetailFragment instance,
      MarketProductDetailPopUpRouter productDetailPopUpRouter) {
    instance.productDetailPopUpRouter = productDetailPopUpRouter;
  }

  @InjectedFieldSignature("com.dorvano.market.feature.productdetail.ProductDetailFragment.freshProductPickerScenario")
  public static void injectFreshProductPickerScenario(ProductDetailFragment instance,
      FreshProductPickerScenario freshProductPickerScenario) {
    instance.freshProductPickerScenario = freshProductPickerScenario;
  }
}
