/*
 * Fills the injectable fields of BasketDetailActivity from five providers. Four members are set
 * through the static helpers of MarketBaseActivity_MembersInjector. The activity's own
 * basketDetailRouter field is set by injectBasketDetailRouter. Each provider is read once per
 * injectMembers call, so whether the injected objects are shared depends on each provider's
 * scoping.
 */
package com.dorvano.market.feature.newbasket;

import androidx.lifecycle.ViewModelProvider;

import com.dorvano.market.common.MarketBaseActivity_MembersInjector;
import com.dorvano.market.common.MarketPromptFactory;
import com.dorvano.market.repository.MarketRepositoryProvider;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasketDetailActivity_MembersInjector implements MembersInjector<BasketDetailActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  public final Provider<MarketPromptFactory> marketPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<BasketDetailRouter> basketDetailRouterProvider;

  public BasketDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<MarketPromptFactory> marketPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<BasketDetailRouter> basketDetailRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.marketPromptFactoryProvider = marketPromptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.basketDetailRouterProvider = basketDetailRouterProvider;
  }

  /**
   * Returns the same injector the constructor would build, typed as MembersInjector.
   */
  public static MembersInjector<BasketDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<MarketPromptFactory> marketPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<BasketDetailRouter> basketDetailRouterProvider) {
    return new BasketDetailActivity_MembersInjector(viewModelFactoryProvider, marketRepositoryProviderProvider, marketPromptFactoryProvider, themePreferenceProviderProvider, basketDetailRouterProvider);
  }

  @Override
  public void injectMembers(BasketDetailActivity instance) {
    // The four MarketBaseActivity_MembersInjector helpers run first and the router assignment runs
    // last. If a provider throws, injection stops and the fields after it stay unset.
    MarketBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectRepositoryProvider(instance, marketRepositoryProviderProvider.get());
    MarketBaseActivity_MembersInjector.injectPromptFactory(instance, marketPromptFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    injectBasketDetailRouter(instance, basketDetailRouterProvider.get());
  }

  /**
   * Assigns the field directly, so basketDetailRouter must be accessible from this package. The
   * annotation names the field this helper sets.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.newbasket.BasketDetailActivity.basketDetailRouter")
  public static void injectBasketDetailRouter(BasketDetailActivity instance,
      BasketDetailRouter basketDetailRouter) {
    // No null check happens here, and whatever the provider returned is assigned.
    instance.basketDetailRouter = basketDetailRouter;
  }
}
