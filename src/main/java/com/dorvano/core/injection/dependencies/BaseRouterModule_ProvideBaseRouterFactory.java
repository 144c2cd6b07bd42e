/*
 * Builds a BaseRouter from ten dependencies and passes them to BaseRouterModule.provideBaseRouter.
 * The dependencies are the activity Context, the food, subscription, market, water,
 * customer-support and local APIs, a logger, a routing scenario and a BNPL manager factory. The
 * constructor and create() only store the module and the providers. get() resolves each provider
 * when it is called and forwards the values to the static provideBaseRouter, which throws if the
 * module returns null. Nothing is cached here, so each get() builds a new router.
 */
package com.dorvano.core.injection.dependencies;

import android.content.Context;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory;
import com.dorvano.subscription.api.feature.SubscriptionApi;
import com.dorvano.water.api.WaterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations only describe the binding. This class does not enforce one
 * router per activity.
 */
@ScopeMetadata(value = "dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class BaseRouterModule_ProvideBaseRouterFactory implements Factory<BaseRouter> {
  /**
   * The module instance whose provideBaseRouter builds the router. It must be non-null when get()
   * runs, because the static method calls through it.
   */
  public final BaseRouterModule module;

  public final Provider<Context> contextProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<ShouldRouteComposeAddressListScenario> scenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * The constructor stores the providers without calling them, so no dependency is built until
   * get() runs. This lets the factory exist before any of its dependencies can be created.
   */
  public BaseRouterModule_ProvideBaseRouterFactory(BaseRouterModule module,
      Provider<Context> contextProvider, Provider<FoodApi> foodApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<Logger> loggerProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> scenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.foodApiProvider = foodApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.marketApiProvider = marketApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
    this.loggerProvider = loggerProvider;
    this.localApiProvider = localApiProvider;
    this.scenarioProvider = scenarioProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
  }

  @Override
  public BaseRouter get() {
    // Each provider is called once per get(), in parameter order from the context to the BNPL
    // manager factory. If an earlier provider throws, the later ones are never resolved.
    return provideBaseRouter(module, contextProvider.get(), foodApiProvider.get(), subscriptionApiProvider.get(), marketApiProvider.get(), waterApiProvider.get(), customerSupportApiProvider.get(), loggerProvider.get(), localApiProvider.get(), scenarioProvider.get(), bnplManagerFactoryProvider.get());
  }

  public static BaseRouterModule_ProvideBaseRouterFactory create(BaseRouterModule module,
      Provider<Context> contextProvider, Provider<FoodApi> foodApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<Logger> loggerProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> scenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider) {
    return new BaseRouterModule_ProvideBaseRouterFactory(module, contextProvider, foodApiProvider, subscriptionApiProvider, marketApiProvider, waterApiProvider, customerSupportApiProvider, loggerProvider, localApiProvider, scenarioProvider, bnplManagerFactoryProvider);
  }

  /**
   * This static form lets a caller that already holds resolved values skip the providers. The
   * BNPLManagerFactory arrives here as the parameter named manager.
   */
  public static BaseRouter provideBaseRouter(BaseRouterModule instance, Context context,
      FoodApi foodApi, SubscriptionApi subscriptionApi, MarketApi marketApi, WaterApi waterApi,
      CustomerSupportApi customerSupportApi, Logger logger, LocalApi localApi,
      ShouldRouteComposeAddressListScenario scenario, BNPLManagerFactory manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseRouter(context, foodApi, subscriptionApi, marketApi, waterApi, customerSupportApi, logger, localApi, scenario, manager));
  }
}
