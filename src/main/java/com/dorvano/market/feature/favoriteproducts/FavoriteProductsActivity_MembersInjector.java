/*
 * Fills the injectable fields of a FavoriteProductsActivity from seven providers. injectMembers
 * first hands four values to the MarketBaseActivity_MembersInjector helpers: the view model
 * factory, the repository provider, the prompt factory and the theme preference provider. It then
 * assigns the router and the two scenario objects through the static inject methods below. Those
 * methods write straight to the activity's fields, so the fields must stay accessible from this
 * package and keep the names given in the @InjectedFieldSignature strings.
 */
package com.dorvano.market.feature.favoriteproducts;

import androidx.lifecycle.ViewModelProvider;

import com.dorvano.market.common.MarketBaseActivity_MembersInjector;
import com.dorvano.market.common.MarketPromptFactory;
import com.dorvano.market.common.featureflags.FreshProductPickerScenario;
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
public final class FavoriteProductsActivity_MembersInjector implements MembersInjector<FavoriteProductsActivity> {
  /**
   * Supplies the ViewModelProvider.Factory that the base-activity helper stores. Like every
   * provider field here, it is only read when injectMembers runs.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<MarketPromptFactory> marketPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<FavoriteProductsRouter> favoriteProductsRouterProvider;

  public final Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider;

  public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

  public FavoriteProductsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<MarketPromptFactory> marketPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FavoriteProductsRouter> favoriteProductsRouterProvider,
      Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.marketPromptFactoryProvider = marketPromptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.favoriteProductsRouterProvider = favoriteProductsRouterProvider;
    this.newBasketFlowScenarioProvider = newBasketFlowScenarioProvider;
    this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
  }

  /**
   * Only calls the constructor, so the argument order must match the constructor's seven
   * parameters one for one.
   */
  public static MembersInjector<FavoriteProductsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<MarketPromptFactory> marketPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FavoriteProductsRouter> favoriteProductsRouterProvider,
      Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider) {
    return new FavoriteProductsActivity_MembersInjector(viewModelFactoryProvider, marketRepositoryProvider, marketPromptFactoryProvider, themePreferenceProviderProvider, favoriteProductsRouterProvider, newBasketFlowScenarioProvider, freshProductPickerScenarioProvider);
  }

  @Override
  public void injectMembers(FavoriteProductsActivity instance) {
    // The values the base-class helpers store are set first, and the activity's own router and
    // scenario fields are set after them.
    MarketBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectRepositoryProvider(instance, marketRepositoryProvider.get());
    MarketBaseActivity_MembersInjector.injectPromptFactory(instance, marketPromptFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    // The activity field keeps whatever the provider returns, with no null check. Whether that
    // object is shared or new depends on its binding.
    injectFavoriteProductsRouter(instance, favoriteProductsRouterProvider.get());
    injectNewBasketFlowScenario(instance, newBasketFlowScenarioProvider.get());
    injectFreshProductPickerScenario(instance, freshProductPickerScenarioProvider.get());
  }

  /**
   * The string names the field this method writes. Renaming
   * FavoriteProductsActivity.favoriteProductsRouter breaks the assignment below until both the
   * string and the assignment are updated.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.favoriteproducts.FavoriteProductsActivity.favoriteProductsRouter")
  public static void injectFavoriteProductsRouter(FavoriteProductsActivity instance,
      FavoriteProductsRouter favoriteProductsRouter) {
    instance.favoriteProductsRouter = favoriteProductsRouter;
  }

  /**
   * Same pattern as the router: a direct write to the activity's newBasketFlowScenario field.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.favoriteproducts.FavoriteProductsActivity.newBasketFlowScenario")
  public static void injectNewBasketFlowScenario(FavoriteProductsActivity instance,
      NewBasketFlowScenario newBasketFlowScenario) {
    instance.newBasketFlowScenario = newBasketFlowScenario;
  }

  /**
   * Same pattern again, a direct write to the activity's freshProductPickerScenario field.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.favoriteproducts.FavoriteProductsActivity.freshProductPickerScenario")
  public static void injectFreshProductPickerScenario(FavoriteProductsActivity instance,
      FreshProductPickerScenario freshProductPickerScenario) {
    instance.freshProductPickerScenario = freshProductPickerScenario;
  }
}
