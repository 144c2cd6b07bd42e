/*
 * Fills the injected fields of BasketActivity from eight providers. injectMembers first sets the
 * four fields BasketActivity inherits from the market base activity, using that class's injector.
 * It then sets the four basket-specific fields through the static helpers here, each of which
 * assigns one field directly. Each field is filled by calling get() on its provider at injection
 * time, so the provider's scoping decides whether the field holds a shared or a new object.
 * create() and the constructor take the providers in the same order and only store them.
 */
package com.dorvano.market.feature.basket;

import androidx.lifecycle.ViewModelProvider;

import com.dorvano.market.common.MarketBaseActivity_MembersInjector;
import com.dorvano.market.common.MarketPromptFactory;
import com.dorvano.market.common.featureflags.FreshProductPickerScenario;
import com.dorvano.market.feature.category.abtest.MixAndMatchPromoClickableScenario;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;
import com.dorvano.market.repository.MarketRepositoryProvider;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasketActivity_MembersInjector implements MembersInjector<BasketActivity> {
  /**
   * The first four providers feed fields declared in the base activity; the last four feed fields
   * declared in BasketActivity.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<MarketPromptFactory> marketPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<BasketRouter> basketRouterProvider;

  /**
   * Named after the target field, promoBadgeClickableScenario, even though its type is
   * MixAndMatchPromoClickableScenario.
   */
  public final Provider<MixAndMatchPromoClickableScenario> promoBadgeClickableScenarioProvider;

  public final Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider;

  public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

  public BasketActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<MarketPromptFactory> marketPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<BasketRouter> basketRouterProvider,
      Provider<MixAndMatchPromoClickableScenario> promoBadgeClickableScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.marketPromptFactoryProvider = marketPromptFactoryProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.basketRouterProvider = basketRouterProvider;
    this.promoBadgeClickableScenarioProvider = promoBadgeClickableScenarioProvider;
    this.mixAndMatchFlowScenarioProvider = mixAndMatchFlowScenarioProvider;
    this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
  }

  public static MembersInjector<BasketActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<MarketPromptFactory> marketPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<BasketRouter> basketRouterProvider,
      Provider<MixAndMatchPromoClickableScenario> promoBadgeClickableScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider) {
    return new BasketActivity_MembersInjector(viewModelFactoryProvider, marketRepositoryProvider, marketPromptFactoryProvider, themePreferenceProvider, basketRouterProvider, promoBadgeClickableScenarioProvider, mixAndMatchFlowScenarioProvider, freshProductPickerScenarioProvider);
  }

  @Override
  public void injectMembers(BasketActivity instance) {
    // Fields declared in the base activity are set through the base activity's injector, so the
    // field-writing logic for them stays in one place.
    MarketBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectRepositoryProvider(instance, marketRepositoryProvider.get());
    MarketBaseActivity_MembersInjector.injectPromptFactory(instance, marketPromptFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    // From here on, only BasketActivity's own fields are set, each through a helper below.
    injectBasketRouter(instance, basketRouterProvider.get());
    injectPromoBadgeClickableScenario(instance, promoBadgeClickableScenarioProvider.get());
    injectMixAndMatchFlowScenario(instance, mixAndMatchFlowScenarioProvider.get());
    injectFreshProductPickerScenario(instance, freshProductPickerScenarioProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this helper writes. The helper is public
   * and static so that another injector can call it, the way this class calls the base activity's
   * injector.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.basket.BasketActivity.basketRouter")
  public static void injectBasketRouter(BasketActivity instance, BasketRouter basketRouter) {
    instance.basketRouter = basketRouter;
  }

  /**
   * Writes a MixAndMatchPromoClickableScenario into the field named promoBadgeClickableScenario;
   * the field name and the type name differ.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.basket.BasketActivity.promoBadgeClickableScenario")
  public static void injectPromoBadgeClickableScenario(BasketActivity instance,
      MixAndMatchPromoClickableScenario promoBadgeClickableScenario) {
    instance.promoBadgeClickableScenario = promoBadgeClickableScenario;
  }

  /**
   * Assigns the mix-and-match flow scenario directly to the activity field, with no null check.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.basket.BasketActivity.mixAndMatchFlowScenario")
  public static void injectMixAndMatchFlowScenario(BasketActivity instance,
      MixAndMatchFlowScenario mixAndMatchFlowScenario) {
    instance.mixAndMatchFlowScenario = mixAndMatchFlowScenario;
  }

  /**
   * Assigns the fresh product picker scenario directly to the activity field, with no null check.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.basket.BasketActivity.freshProductPickerScenario")
  public static void injectFreshProductPickerScenario(BasketActivity instance,
      FreshProductPickerScenario freshProductPickerScenario) {
    instance.freshProductPickerScenario = freshProductPickerScenario;
  }
}
