/*
 * Builds the campaign tab presenter, typed as MarketCampaignTabInteractorOutput. The interactor
 * factory takes this same type as its output dependency, so the object made here is what the
 * interactor reports to. The presenter gets the hosting fragment, a main-thread executor, the main
 * screen's MarketMainInteractorOutput, a resource helper and a logger. get() resolves these and
 * passes them through the static providePresenter to the module, whose result must not be null.
 */
package com.dorvano.market.feature.promotab;

import androidx.fragment.app.Fragment;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.market.feature.main.MarketMainInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Fragment scope is recorded as metadata only; this class stores no instance.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class MarketCampaignTabModule_ProvidePresenterFactory implements Factory<MarketCampaignTabInteractorOutput> {
  public final MarketCampaignTabModule module;

  /**
   * Supplies the hosting fragment, so this binding can be resolved only inside a fragment
   * component.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<MainThread> mainThreadProvider;

  /**
   * Links the tab presenter to the main screen's interactor output, the parent side of this tab.
   */
  public final Provider<MarketMainInteractorOutput> outputProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the references without resolving any provider.
   */
  public MarketCampaignTabModule_ProvidePresenterFactory(
      MarketCampaignTabModule module, Provider<Fragment> fragmentProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<MarketMainInteractorOutput> outputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.outputProvider = outputProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MarketCampaignTabInteractorOutput get() {
    // Every get() resolves all five dependencies and calls the module again; sharing one presenter
    // per fragment relies on the fragment scope.
    return providePresenter(module, fragmentProvider.get(), mainThreadProvider.get(), outputProvider.get(), resourceHelperProvider.get(), loggerProvider.get());
  }

  public static MarketCampaignTabModule_ProvidePresenterFactory create(
      MarketCampaignTabModule module, Provider<Fragment> fragmentProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<MarketMainInteractorOutput> outputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    // Equivalent to the constructor, with identical argument order.
    return new MarketCampaignTabModule_ProvidePresenterFactory(module, fragmentProvider, mainThreadProvider, outputProvider, resourceHelperProvider, loggerProvider);
  }

  public static MarketCampaignTabInteractorOutput providePresenter(MarketCampaignTabModule instance,
      Fragment fragment, MainThread mainThread, MarketMainInteractorOutput output,
      ResourceHelper resourceHelper, Logger logger) {
    // A null presenter from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(fragment, mainThread, output, resourceHelper, logger));
  }
}
