/*
 * Supplies RecommendedRestaurantsRouter instances. get() resolves a Context and ten API and
 * scenario dependencies from their providers and passes them, with the module object, to the
 * static provideRouter, which calls the module's instance method and rejects a null result. The
 * factory stores only the providers and the module; it creates no router before get() and keeps
 * none afterwards. Its shape matches the product detail router factory, except that the router
 * takes a Context under the ActivityContext qualifier instead of an Activity.
 */
package com.dorvano.food.recommendation;

import android.content.Context;

import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
import com.dorvano.neyesem.api.NeYesemApi;
import com.dorvano.subscription.api.feature.SubscriptionApi;
import com.dorvano.water.api.WaterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The router is activity-scoped and receives the activity context. This factory builds a new
 * router on every get(), so keeping one per activity is the job of the component that holds it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class RecommendedRestaurantsModule_ProvideRouterFactory implements Factory<RecommendedRestaurantsRouter> {
  /**
   * The module's provideRouter does the actual construction. This factory only resolves its
   * arguments.
   */
  public final RecommendedRestaurantsModule module;

  /**
   * The ActivityContext qualifier recorded on the class belongs to this Context, the factory's
   * only Context input, so the router is given an activity's context rather than the
   * application's.
   */
  public final Provider<Context> contextProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<LocalApi> localApiProvider;

  /**
   * Holds the same ShouldRouteComposeAddressListScenario type that the product detail factory
   * takes. The shorter field name has no effect on which binding Dagger injects, since matching
   * goes by type and qualifier.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider;

  public final Provider<NeYesemApi> neYesemApiProvider;

  /**
   * Only stores its arguments. No provider is called, so no dependency is created when the factory
   * is.
   */
  public RecommendedRestaurantsModule_ProvideRouterFactory(
      RecommendedRestaurantsModule module, Provider<Context> contextProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    // A null module is accepted here and only fails later, as a NullPointerException when
    // provideRouter calls the module on it.
    this.module = module;
    this.contextProvider = contextProvider;
    this.foodApiProvider = foodApiProvider;
    this.marketApiProvider = marketApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
    this.localApiProvider = localApiProvider;
    this.shouldRouteScenarioProvider = shouldRouteScenarioProvider;
    this.neYesemApiProvider = neYesemApiProvider;
  }

  /**
   * Java evaluates the arguments left to right. If one provider throws, the providers after it are
   * never called and no router is made.
   */
  @Override
  public RecommendedRestaurantsRouter get() {
    // All eleven dependencies are resolved on every call, whether or not the router uses them.
    return provideRouter(module, contextProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Returns a new factory on each call, so two calls give two factories that share the same
   * providers but no router.
   */
  public static RecommendedRestaurantsModule_ProvideRouterFactory create(
      RecommendedRestaurantsModule module, Provider<Context> contextProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new RecommendedRestaurantsModule_ProvideRouterFactory(module, contextProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteScenarioProvider, neYesemApiProvider);
  }

  /**
   * A static entry point, so a component can build the router from values it has already resolved,
   * without a factory instance.
   */
  public static RecommendedRestaurantsRouter provideRouter(RecommendedRestaurantsModule instance,
      Context context, FoodApi foodApi, MarketApi marketApi, SubscriptionApi subscriptionApi,
      DonationNavigationApi donationNavigationApi, WaterApi waterApi,
      FinanceNavigationApi financeNavigationApi, CustomerSupportApi customerSupportApi,
      LocalApi localApi, ShouldRouteComposeAddressListScenario shouldRouteScenario,
      NeYesemApi neYesemApi) {
    // Delegates to the module's instance method. A null from it becomes a NullPointerException in
    // checkNotNullFromProvides, so callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(context, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteScenario, neYesemApi));
  }
}
