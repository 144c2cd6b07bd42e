/*
 * Sets six fields of a RestaurantDetailActivity from providers that are supplied once, at
 * construction. injectMembers asks each provider for a value and hands it to a static setter for
 * one field. Code that already holds the values can call those setters directly. The prompt
 * factory is bound under the RestaurantDetailPrompt qualifier, so a plain, unqualified
 * FoodPromptFactory binding does not fill that field.
 */
package com.dorvano.food.restaurantdetail;

import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.food.basket.BasketApi;
import com.dorvano.food.feature.common.FoodPromptFactory;
import com.dorvano.food.loyalty.LoyaltyApi;
import com.dorvano.food.productdetail.ProductDetailApi;
import com.dorvano.food.restaurantdetail.util.RestaurantDetailPrompt;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.dorvano.food.restaurantdetail.util.RestaurantDetailPrompt")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RestaurantDetailActivity_MembersInjector implements MembersInjector<RestaurantDetailActivity> {
  // Providers are kept instead of values so that each injectMembers call asks for instances anew,
  // whatever scope their bindings give them.
  public final Provider<FoodPromptFactory> promptFactoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<RestaurantDetailViewModel.Factory> viewModelFactoryProvider;

  public final Provider<ProductDetailApi> productDetailApiProvider;

  public final Provider<LoyaltyApi> loyaltyApiProvider;

  public final Provider<BasketApi> basketApiProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs.
  public RestaurantDetailActivity_MembersInjector(
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<RestaurantDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<ProductDetailApi> productDetailApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<BasketApi> basketApiProvider) {
    this.promptFactoryProvider = promptFactoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.productDetailApiProvider = productDetailApiProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.basketApiProvider = basketApiProvider;
  }

  // Returns a new injector on every call; nothing is cached.
  public static MembersInjector<RestaurantDetailActivity> create(
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<RestaurantDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<ProductDetailApi> productDetailApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<BasketApi> basketApiProvider) {
    return new RestaurantDetailActivity_MembersInjector(promptFactoryProvider, resourceHelperProvider, viewModelFactoryProvider, productDetailApiProvider, loyaltyApiProvider, basketApiProvider);
  }

  @Override
  public void injectMembers(RestaurantDetailActivity instance) {
    // Each provider is called in field order. If one throws, the fields before it are already set
    // and the rest stay unset.
    injectPromptFactory(instance, promptFactoryProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProductDetailApi(instance, productDetailApiProvider.get());
    injectLoyaltyApi(instance, loyaltyApiProvider.get());
    injectBasketApi(instance, basketApiProvider.get());
  }

  // The qualifier marks which binding fills promptFactory; the setter itself only assigns the
  // value.
  @RestaurantDetailPrompt
  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.RestaurantDetailActivity.promptFactory")
  public static void injectPromptFactory(RestaurantDetailActivity instance,
      FoodPromptFactory promptFactory) {
    // Writes the field directly, so the activity's injected fields must be non-private and visible
    // from this package.
    instance.promptFactory = promptFactory;
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.RestaurantDetailActivity.resourceHelper")
  public static void injectResourceHelper(RestaurantDetailActivity instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.RestaurantDetailActivity.viewModelFactory")
  public static void injectViewModelFactory(RestaurantDetailActivity instance,
      RestaurantDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.RestaurantDetailActivity.productDetailApi")
  public static void injectProductDetailApi(RestaurantDetailActivity instance,
      ProductDetailApi productDetailApi) {
    instance.productDetailApi = productDetailApi;
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.RestaurantDetailActivity.loyaltyApi")
  public static void injectLoyaltyApi(RestaurantDetailActivity instance, LoyaltyApi loyaltyApi) {
    instance.loyaltyApi = loyaltyApi;
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.RestaurantDetailActivity.basketApi")
  public static void injectBasketApi(RestaurantDetailActivity instance, BasketApi basketApi) {
    instance.basketApi = basketApi;
  }
}
