/*
 * Fills a RestaurantMenuFragment's two injected fields from Dagger providers. injectMembers reads
 * each provider once per call and hands the value to a static setter. The static setters can also
 * be called directly with ready values. Each injection call asks the providers again, so unscoped
 * bindings give a fresh object every time.
 */
package com.dorvano.food.restaurantdetail.menu;

import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.food.basket.BasketApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantMenuFragment_MembersInjector implements MembersInjector<RestaurantMenuFragment> {
  /**
   * Kept for the injector's lifetime; get() is called on it once per injectMembers call, not at
   * construction.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<BasketApi> basketApiProvider;

  public RestaurantMenuFragment_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider, Provider<BasketApi> basketApiProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.basketApiProvider = basketApiProvider;
  }

  public static MembersInjector<RestaurantMenuFragment> create(
      Provider<ResourceHelper> resourceHelperProvider, Provider<BasketApi> basketApiProvider) {
    return new RestaurantMenuFragment_MembersInjector(resourceHelperProvider, basketApiProvider);
  }

  @Override
  public void injectMembers(RestaurantMenuFragment instance) {
    // The resource helper is assigned before the basket API, but neither setter reads the other
    // field, so the order carries no dependency.
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectBasketApi(instance, basketApiProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.menu.RestaurantMenuFragment.resourceHelper")
  public static void injectResourceHelper(RestaurantMenuFragment instance,
      ResourceHelper resourceHelper) {
    // Direct field assignment, so the fragment's field must be non-private and visible from this
    // package.
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.menu.RestaurantMenuFragment.basketApi")
  public static void injectBasketApi(RestaurantMenuFragment instance, BasketApi basketApi) {
    instance.basketApi = basketApi;
  }
}
