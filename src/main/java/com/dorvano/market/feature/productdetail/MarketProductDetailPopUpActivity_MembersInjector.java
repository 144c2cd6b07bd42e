/*
 * Fills a MarketProductDetailPopUpActivity's injected fields from six providers. create and the
 * constructor only store the providers; nothing is resolved until injectMembers, which calls get()
 * on each one per injection. The four fields inherited from MarketBaseActivity are set first
 * through that class's static injectors, then the activity's own router and new-basket scenario
 * through the two static helpers below, which write the fields directly.
 */
package com.dorvano.market.feature.productdetail;

import androidx.lifecycle.ViewModelProvider;

import com.dorvano.market.common.MarketBaseActivity_MembersInjector;
import com.dorvano.market.common.MarketPromptFactory;
import com.dorvano.market.feature.newbasket.abtest.NewBasketFlowScenario;
import com.dorvano.market.repository.MarketRepositoryProvider;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MarketProductDetailPopUpActivity_MembersInjector implements MembersInjector<MarketProductDetailPopUpActivity> {
  /**
   * Each provider feeds exactly one activity field in injectMembers, in the same order as the
   * constructor parameters.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<MarketRepositoryProvider> repositoryProvider;

  public final Provider<MarketPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  /**
   * Supplies the productDetailPopUpRouter field.
   */
  public final Provider<MarketProductDetailPopUpRouter> routerProvider;

  public final Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider;

  public MarketProductDetailPopUpActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<MarketPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketProductDetailPopUpRouter> routerProvider,
      Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.routerProvider = routerProvider;
    this.newBasketFlowScenarioProvider = newBasketFlowScenarioProvider;
  }

  /**
   * Same parameter order as the constructor, which it simply calls.
   */
  public static MembersInjector<MarketProductDetailPopUpActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<MarketPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketProductDetailPopUpRouter> routerProvider,
      Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider) {
    return new MarketProductDetailPopUpActivity_MembersInjector(viewModelFactoryProvider, repositoryProvider, promptFactoryProvider, themePreferenceProviderProvider, routerProvider, newBasketFlowScenarioProvider);
  }

  @Override
  public void injectMembers(MarketProductDetailPopUpActivity instance) {
    // Inherited fields are filled before the activity's own, following the class hierarchy.
    MarketBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectRepositoryProvider(instance, repositoryProvider.get());
    MarketBaseActivity_MembersInjector.injectPromptFactory(instance, promptFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    // get() runs here at injection time, so a provider that throws stops injectMembers and leaves
    // later fields unset.
    injectProductDetailPopUpRouter(instance, routerProvider.get());
    injectNewBasketFlowScenario(instance, newBasketFlowScenarioProvider.get());
  }

  /**
   * The annotation names the exact field written; the helper is static so it can be called without
   * an injector instance, as the MarketBaseActivity calls above are.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.productdetail.MarketProductDetailPopUpActivity.productDetailPopUpRouter")
  public static void injectProductDetailPopUpRouter(MarketProductDetailPopUpActivity instance,
      MarketProductDetailPopUpRouter router) {
    // A direct field write, so the field cannot be private.
    instance.productDetailPopUpRouter = router;
  }

  @InjectedFieldSignature("com.dorvano.market.feature.productdetail.MarketProductDetailPopUpActivity.newBasketFlowScenario")
  public static void injectNewBasketFlowScenario(MarketProductDetailPopUpActivity instance,
      NewBasketFlowScenario newBasketFlowScenario) {
    // Written directly as well, and last, after the router.
    instance.newBasketFlowScenario = newBasketFlowScenario;
  }
}
