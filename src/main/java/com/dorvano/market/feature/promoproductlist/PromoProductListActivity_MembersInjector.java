/*
 * Fills the injected fields of a PromoProductListActivity. injectMembers draws one value from each
 * of five providers. It passes the first four to MarketBaseActivity_MembersInjector, which sets
 * the base-class fields, and writes the router field itself. create builds an injector from the
 * providers, and the static injectPromoProductListRouter lets other code set only the router.
 */
package com.dorvano.market.feature.promoproductlist;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoProductListActivity_MembersInjector implements MembersInjector<PromoProductListActivity> {
  // Together with the three providers below it, this feeds the base-class setters in
  // MarketBaseActivity_MembersInjector rather than fields written here.
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<MarketRepositoryProvider> repositoryProvider;

  public final Provider<MarketPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  // This is the only provider whose value this class writes directly, through
  // injectPromoProductListRouter.
  public final Provider<PromoProductListRouter> routerProvider;

  public PromoProductListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<MarketPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PromoProductListRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PromoProductListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<MarketPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PromoProductListRouter> routerProvider) {
    return new PromoProductListActivity_MembersInjector(viewModelFactoryProvider, repositoryProvider, promptFactoryProvider, themePreferenceProvider, routerProvider);
  }

  @Override
  public void injectMembers(PromoProductListActivity instance) {
    // Base-class fields are set first and the router last. Each provider's get() runs once per
    // injectMembers call, so injecting a second activity asks every provider again.
    MarketBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectRepositoryProvider(instance, repositoryProvider.get());
    MarketBaseActivity_MembersInjector.injectPromptFactory(instance, promptFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectPromoProductListRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.market.feature.promoproductlist.PromoProductListActivity.promoProductListRouter")
  public static void injectPromoProductListRouter(PromoProductListActivity instance,
      PromoProductListRouter promoProductListRouter) {
    // This is a direct field write, so the router field must stay reachable from this package and
    // cannot be private.
    instance.promoProductListRouter = promoProductListRouter;
  }
}
