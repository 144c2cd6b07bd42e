/*
 * Sets the injectable fields of a MarketPaymentOptionsActivityNew from five providers.
 * injectMembers asks each provider for one value per call. It fills the four fields declared by
 * MarketBaseActivity through that class's injector helpers, then fills paymentOptionsRouter
 * through injectPaymentOptionsRouter. create is a static shortcut to the constructor, which only
 * stores the providers.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm;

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
public final class MarketPaymentOptionsActivityNew_MembersInjector implements MembersInjector<MarketPaymentOptionsActivityNew> {
  /**
   * Providers are held unresolved, and no dependency is built until injectMembers runs.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<MarketPromptFactory> marketPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<MarketPaymentOptionsRouter> paymentOptionsRouterProvider;

  public MarketPaymentOptionsActivityNew_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<MarketPromptFactory> marketPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketPaymentOptionsRouter> paymentOptionsRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.marketPromptFactoryProvider = marketPromptFactoryProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.paymentOptionsRouterProvider = paymentOptionsRouterProvider;
  }

  /**
   * Builds a new injector on each call; nothing is cached.
   */
  public static MembersInjector<MarketPaymentOptionsActivityNew> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<MarketPromptFactory> marketPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketPaymentOptionsRouter> paymentOptionsRouterProvider) {
    return new MarketPaymentOptionsActivityNew_MembersInjector(viewModelFactoryProvider, marketRepositoryProvider, marketPromptFactoryProvider, themePreferenceProvider, paymentOptionsRouterProvider);
  }

  @Override
  public void injectMembers(MarketPaymentOptionsActivityNew instance) {
    // Each get() may return a new or a shared object, depending on how that type is bound.
    MarketBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectRepositoryProvider(instance, marketRepositoryProvider.get());
    MarketBaseActivity_MembersInjector.injectPromptFactory(instance, marketPromptFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    // The one field declared on MarketPaymentOptionsActivityNew itself is set last, after the
    // base-class fields.
    injectPaymentOptionsRouter(instance, paymentOptionsRouterProvider.get());
  }

  /**
   * Writes the field directly, so paymentOptionsRouter must not be private. The annotation names
   * that exact field, so renaming the field means updating this string too.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.MarketPaymentOptionsActivityNew.paymentOptionsRouter")
  public static void injectPaymentOptionsRouter(MarketPaymentOptionsActivityNew instance,
      MarketPaymentOptionsRouter paymentOptionsRouter) {
    instance.paymentOptionsRouter = paymentOptionsRouter;
  }
}
