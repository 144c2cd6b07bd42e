/*
 * Fills the injectable fields of MarketCheckoutActivityNew from five providers. injectMembers
 * first sets the four fields inherited from MarketBaseActivity through
 * MarketBaseActivity_MembersInjector, then the activity's own checkoutRouter. Each provider is
 * read once per injectMembers call, so calling it again repeats every lookup and overwrites all
 * five fields. The static injectCheckoutRouter sets only the router field from a value the caller
 * already holds.
 */
package com.dorvano.market.feature.checkoutmvvm;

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

@DaggerGenerated
@QualifierMetadata
public final class MarketCheckoutActivityNew_MembersInjector implements MembersInjector<MarketCheckoutActivityNew> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<MarketRepositoryProvider> repositoryProvider;

  public final Provider<MarketPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<MarketCheckoutRouterNew> checkoutRouterProvider;

  public MarketCheckoutActivityNew_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<MarketPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketCheckoutRouterNew> checkoutRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.checkoutRouterProvider = checkoutRouterProvider;
  }

  /**
   * Only forwards to the constructor. The five providers must come in the same order, since they
   * share no type that would catch a swap.
   */
  public static MembersInjector<MarketCheckoutActivityNew> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<MarketPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketCheckoutRouterNew> checkoutRouterProvider) {
    return new MarketCheckoutActivityNew_MembersInjector(viewModelFactoryProvider, repositoryProvider, promptFactoryProvider, themePreferenceProvider, checkoutRouterProvider);
  }

  @Override
  public void injectMembers(MarketCheckoutActivityNew instance) {
    // Base-class fields are filled before the subclass field, and the checkout router is set last.
    MarketBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectRepositoryProvider(instance, repositoryProvider.get());
    MarketBaseActivity_MembersInjector.injectPromptFactory(instance, promptFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectCheckoutRouter(instance, checkoutRouterProvider.get());
  }

  /**
   * The annotation names the target field in full. The method writes to that field directly, so
   * the field must stay visible to this package.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.checkoutmvvm.MarketCheckoutActivityNew.checkoutRouter")
  public static void injectCheckoutRouter(MarketCheckoutActivityNew instance,
      MarketCheckoutRouterNew checkoutRouter) {
    // The router is assigned as given, with no null check at this point.
    instance.checkoutRouter = checkoutRouter;
  }
}
