/*
 * Fills the injected fields of PromoWalkthroughActivity from six providers. The first four values
 * go into fields declared on MarketBaseActivity and are written through that class's injector
 * helpers. The last two, the walkthrough router and the star-deals flow scenario, are assigned by
 * the static methods in this class. create only stores the providers. Each injectMembers call
 * reads every provider once, in a fixed order, and writes the results into the given activity.
 */
package com.dorvano.market.feature.promowalkthrough;

import androidx.lifecycle.ViewModelProvider;

import com.dorvano.market.common.MarketBaseActivity_MembersInjector;
import com.dorvano.market.common.MarketPromptFactory;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.repository.MarketRepositoryProvider;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoWalkthroughActivity_MembersInjector implements MembersInjector<PromoWalkthroughActivity> {
  // There is one provider for each injected field, kept in the same order used by the constructor,
  // create and injectMembers.
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<MarketRepositoryProvider> repositoryProvider;

  public final Provider<MarketPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<PromoWalkthroughRouter> promoWalkthroughRouterProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  // The parameter order must match create, because create forwards its arguments to this
  // constructor by position.
  public PromoWalkthroughActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<MarketPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PromoWalkthroughRouter> promoWalkthroughRouterProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.promoWalkthroughRouterProvider = promoWalkthroughRouterProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
  }

  public static MembersInjector<PromoWalkthroughActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<MarketPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PromoWalkthroughRouter> promoWalkthroughRouterProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider) {
    return new PromoWalkthroughActivity_MembersInjector(viewModelFactoryProvider, repositoryProvider, promptFactoryProvider, themePreferenceProvider, promoWalkthroughRouterProvider, starDealsFlowScenarioProvider);
  }

  @Override
  public void injectMembers(PromoWalkthroughActivity instance) {
    // Superclass fields are filled first through MarketBaseActivity_MembersInjector, so the
    // parent's injection logic stays in that class. Each provider is queried exactly once per
    // injectMembers call.
    MarketBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectRepositoryProvider(instance, repositoryProvider.get());
    MarketBaseActivity_MembersInjector.injectPromptFactory(instance, promptFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    // These two fields are declared on PromoWalkthroughActivity itself. The direct assignments
    // below require the fields to be visible from this package.
    injectPromoWalkthroughRouter(instance, promoWalkthroughRouterProvider.get());
    injectStarDealsFlowScenario(instance, starDealsFlowScenarioProvider.get());
  }

  // The annotation names the exact field this method writes. Because the method is static, a
  // component can set this one field without building the whole injector.
  @InjectedFieldSignature("com.dorvano.market.feature.promowalkthrough.PromoWalkthroughActivity.promoWalkthroughRouter")
  public static void injectPromoWalkthroughRouter(PromoWalkthroughActivity instance,
      PromoWalkthroughRouter promoWalkthroughRouter) {
    instance.promoWalkthroughRouter = promoWalkthroughRouter;
  }

  // Writes only the starDealsFlowScenario field, with the value passed in exactly as given.
  @InjectedFieldSignature("com.dorvano.market.feature.promowalkthrough.PromoWalkthroughActivity.starDealsFlowScenario")
  public static void injectStarDealsFlowScenario(PromoWalkthroughActivity instance,
      StarDealsFlowScenario starDealsFlowScenario) {
    instance.starDealsFlowScenario = starDealsFlowScenario;
  }
}
