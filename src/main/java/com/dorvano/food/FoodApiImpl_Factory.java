/*
 * Builds FoodApiImpl objects from nine feature API dependencies that it holds as providers. The
 * constructor and create() only store those providers, and nothing is resolved until get() runs.
 * get() pulls one value from each provider and hands them to newInstance(), which calls the
 * FoodApiImpl constructor. The empty scope metadata marks the binding as unscoped, so any reuse of
 * the result is up to the component that owns this factory, not this class.
 */
package com.dorvano.food;

import com.dorvano.food.basket.BasketApi;
import com.dorvano.food.favourite.FavouriteApi;
import com.dorvano.food.feature.restaurantmenu.abtest.FoodRouteNewRestaurantDetailScenario;
import com.dorvano.food.filterandsort.FilterAndSortApi;
import com.dorvano.food.loyalty.LoyaltyApi;
import com.dorvano.food.productdetail.ProductDetailApi;
import com.dorvano.food.recommendation.RecommendationApi;
import com.dorvano.food.restaurantdetail.api.RestaurantDetailApi;
import com.dorvano.food.restaurantlist.RestaurantListApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodApiImpl_Factory implements Factory<FoodApiImpl> {
  /**
   * Providers are kept instead of resolved values so that each dependency is fetched only when an
   * instance is requested. All nine fields are final and are set once in the constructor.
   */
  public final Provider<LoyaltyApi> loyaltyApiProvider;

  public final Provider<FavouriteApi> favouriteApiProvider;

  public final Provider<ProductDetailApi> productDetailApiProvider;

  public final Provider<RecommendationApi> recommendationApiProvider;

  public final Provider<FilterAndSortApi> filterAndSortApiProvider;

  public final Provider<RestaurantListApi> restaurantListApiProvider;

  public final Provider<RestaurantDetailApi> restaurantDetailApiProvider;

  public final Provider<FoodRouteNewRestaurantDetailScenario> routeNewRestaurantDetailScenarioProvider;

  public final Provider<BasketApi> basketApiProvider;

  /**
   * Stores the providers without calling any of them. A null provider passed here fails only
   * later, as a NullPointerException inside get().
   */
  public FoodApiImpl_Factory(Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<FavouriteApi> favouriteApiProvider, Provider<ProductDetailApi> productDetailApiProvider,
      Provider<RecommendationApi> recommendationApiProvider,
      Provider<FilterAndSortApi> filterAndSortApiProvider,
      Provider<RestaurantListApi> restaurantListApiProvider,
      Provider<RestaurantDetailApi> restaurantDetailApiProvider,
      Provider<FoodRouteNewRestaurantDetailScenario> routeNewRestaurantDetailScenarioProvider,
      Provider<BasketApi> basketApiProvider) {
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.favouriteApiProvider = favouriteApiProvider;
    this.productDetailApiProvider = productDetailApiProvider;
    this.recommendationApiProvider = recommendationApiProvider;
    this.filterAndSortApiProvider = filterAndSortApiProvider;
    this.restaurantListApiProvider = restaurantListApiProvider;
    this.restaurantDetailApiProvider = restaurantDetailApiProvider;
    this.routeNewRestaurantDetailScenarioProvider = routeNewRestaurantDetailScenarioProvider;
    this.basketApiProvider = basketApiProvider;
  }

  /**
   * Each call asks every provider for a value, in constructor-parameter order, and returns a fresh
   * FoodApiImpl. Whether the dependencies are shared between calls depends on those providers, not
   * on this method.
   */
  @Override
  public FoodApiImpl get() {
    return newInstance(loyaltyApiProvider.get(), favouriteApiProvider.get(), productDetailApiProvider.get(), recommendationApiProvider.get(), filterAndSortApiProvider.get(), restaurantListApiProvider.get(), restaurantDetailApiProvider.get(), routeNewRestaurantDetailScenarioProvider.get(), basketApiProvider.get());
  }

  /**
   * Static entry point that the component uses to wire this factory. It does the same as the
   * constructor.
   */
  public static FoodApiImpl_Factory create(Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<FavouriteApi> favouriteApiProvider, Provider<ProductDetailApi> productDetailApiProvider,
      Provider<RecommendationApi> recommendationApiProvider,
      Provider<FilterAndSortApi> filterAndSortApiProvider,
      Provider<RestaurantListApi> restaurantListApiProvider,
      Provider<RestaurantDetailApi> restaurantDetailApiProvider,
      Provider<FoodRouteNewRestaurantDetailScenario> routeNewRestaurantDetailScenarioProvider,
      Provider<BasketApi> basketApiProvider) {
    return new FoodApiImpl_Factory(loyaltyApiProvider, favouriteApiProvider, productDetailApiProvider, recommendationApiProvider, filterAndSortApiProvider, restaurantListApiProvider, restaurantDetailApiProvider, routeNewRestaurantDetailScenarioProvider, basketApiProvider);
  }

  /**
   * Builds a FoodApiImpl from values that are already resolved, with no providers involved. The
   * nine arguments go to the constructor in the same order; since every type is distinct, a
   * mismatch after a constructor change shows up as a compile error.
   */
  public static FoodApiImpl newInstance(LoyaltyApi loyaltyApi, FavouriteApi favouriteApi,
      ProductDetailApi productDetailApi, RecommendationApi recommendationApi,
      FilterAndSortApi filterAndSortApi, RestaurantListApi restaurantListApi,
      RestaurantDetailApi restaurantDetailApi,
      FoodRouteNewRestaurantDetailScenario routeNewRestaurantDetailScenario, BasketApi basketApi) {
    return new FoodApiImpl(loyaltyApi, favouriteApi, productDetailApi, recommendationApi, filterAndSortApi, restaurantListApi, restaurantDetailApi, routeNewRestaurantDetailScenario, basketApi);
  }
}
