/*
 * Exposes the walkthrough router under the broader MarketBaseRouter type. get() resolves a
 * PromoWalkthroughRouter and passes it, with the stored module, to the static
 * bindMarketBaseRouter, which calls the module and rejects a null result. Consumers asking for a
 * MarketBaseRouter get whatever the module returns for that router.
 */
package com.dorvano.market.feature.promowalkthrough;

import com.dorvano.market.common.MarketBaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-scoped binding that exposes the walkthrough router as a MarketBaseRouter via the
 * module's bindMarketBaseRouter.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoWalkthroughModule_BindMarketBaseRouterFactory implements Factory<MarketBaseRouter> {
  public final PromoWalkthroughModule module;

  public final Provider<PromoWalkthroughRouter> routerProvider;

  // Stores the module and provider; nothing is resolved here.
  public PromoWalkthroughModule_BindMarketBaseRouterFactory(PromoWalkthroughModule module,
      Provider<PromoWalkthroughRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MarketBaseRouter get() {
    // The router is taken from its own provider, so this binding hands out whatever instance that
    // provider yields.
    return bindMarketBaseRouter(module, routerProvider.get());
  }

  public static PromoWalkthroughModule_BindMarketBaseRouterFactory create(
      PromoWalkthroughModule module, Provider<PromoWalkthroughRouter> routerProvider) {
    return new PromoWalkthroughModule_BindMarketBaseRouterFactory(module, routerProvider);
  }

  public static MarketBaseRouter bindMarketBaseRouter(PromoWalkthroughModule instance,
      PromoWalkthroughRouter router) {
    // A null from the module becomes a NullPointerException instead of a null router.
    return Preconditions.checkNotNullFromProvides(instance.bindMarketBaseRouter(router));
  }
}
