/*
 * Dagger members injector that fills four fields of a MarketBaseActivity. The static create call
 * bundles the providers. injectMembers pulls one value from each provider and writes it through
 * the matching static inject method, which the Dagger component can also call one field at a time.
 */
package com.dorvano.market.common;

import androidx.lifecycle.ViewModelProvider;

import com.dorvano.market.repository.MarketRepositoryProvider;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MarketBaseActivity_MembersInjector implements MembersInjector<MarketBaseActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks every provider again,
   * and the provider's binding scope decides whether the value is new.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  public final Provider<MarketPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  /**
   * Takes one provider per injected field, in the same order that injectMembers uses them.
   */
  public MarketBaseActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<MarketPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
  }

  /**
   * Returns the injector typed as the interface, so callers depend only on MembersInjector.
   */
  public static MembersInjector<MarketBaseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<MarketPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider) {
    return new MarketBaseActivity_MembersInjector(viewModelFactoryProvider, marketRepositoryProviderProvider, promptFactoryProvider, themePreferenceProviderProvider);
  }

  /**
   * Each static inject method assigns the field directly, so the target field must stay
   * non-private and reachable from this package. The annotation records which field the method
   * writes.
   */
  @InjectedFieldSignature("com.dorvano.market.common.MarketBaseActivity.viewModelFactory")
  public static void injectViewModelFactory(MarketBaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.dorvano.market.common.MarketBaseActivity.repositoryProvider")
  public static void injectRepositoryProvider(MarketBaseActivity instance,
      MarketRepositoryProvider repositoryProvider) {
    instance.repositoryProvider = repositoryProvider;
  }

  @InjectedFieldSignature("com.dorvano.market.common.MarketBaseActivity.promptFactory")
  public static void injectPromptFactory(MarketBaseActivity instance,
      MarketPromptFactory promptFactory) {
    instance.promptFactory = promptFactory;
  }

  @InjectedFieldSignature("com.dorvano.market.common.MarketBaseActivity.themePreferenceProvider")
  public static void injectThemePreferenceProvider(MarketBaseActivity instance,
      ThemePreferenceProvider themePreferenceProvider) {
    instance.themePreferenceProvider = themePreferenceProvider;
  }

  /**
   * Fields are written in declaration order. If a provider throws, the earlier fields are already
   * assigned and the later ones stay unset.
   */
  @Override
  public void injectMembers(MarketBaseActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepositoryProvider(instance, marketRepositoryProviderProvider.get());
    injectPromptFactory(instance, promptFactoryProvider.get());
    injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
  }
}
