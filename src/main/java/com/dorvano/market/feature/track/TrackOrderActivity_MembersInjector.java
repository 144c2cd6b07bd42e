/*
 * Fills the track-order activity's injected fields from five providers. injectMembers asks each
 * provider for one instance. It writes four of them through MarketBaseActivity_MembersInjector's
 * static helpers and sets the router through injectTrackOrderRouter. Providers are kept rather
 * than instances, so every injectMembers call asks them again; whether that yields new objects
 * depends on how each binding is scoped.
 */
package com.dorvano.market.feature.track;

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
public final class TrackOrderActivity_MembersInjector implements MembersInjector<TrackOrderActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<MarketPromptFactory> marketPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<TrackOrderRouter> trackOrderRouterProvider;

  public TrackOrderActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<MarketPromptFactory> marketPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<TrackOrderRouter> trackOrderRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.marketPromptFactoryProvider = marketPromptFactoryProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.trackOrderRouterProvider = trackOrderRouterProvider;
  }

  /**
   * Same as the constructor: the returned injector holds unresolved providers, and nothing is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<TrackOrderActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<MarketPromptFactory> marketPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<TrackOrderRouter> trackOrderRouterProvider) {
    return new TrackOrderActivity_MembersInjector(viewModelFactoryProvider, marketRepositoryProvider, marketPromptFactoryProvider, themePreferenceProvider, trackOrderRouterProvider);
  }

  @Override
  public void injectMembers(TrackOrderActivity instance) {
    // The inherited fields come first, through the base class's injector helpers; only the router
    // field belongs to TrackOrderActivity itself.
    MarketBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectRepositoryProvider(instance, marketRepositoryProvider.get());
    MarketBaseActivity_MembersInjector.injectPromptFactory(instance, marketPromptFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectTrackOrderRouter(instance, trackOrderRouterProvider.get());
  }

  /**
   * Static, so any injector can set this field without an instance of this class. The direct
   * assignment needs trackOrderRouter to be visible from this package, so making that field
   * private would break this method.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.track.TrackOrderActivity.trackOrderRouter")
  public static void injectTrackOrderRouter(TrackOrderActivity instance,
      TrackOrderRouter trackOrderRouter) {
    instance.trackOrderRouter = trackOrderRouter;
  }
}
