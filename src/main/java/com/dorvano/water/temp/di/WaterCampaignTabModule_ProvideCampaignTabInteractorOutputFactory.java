package com.dorvano.water.temp.di;

import androidx.fragment.app.Fragment;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput;
import com.dorvano.water.temp.features.promotab.WaterCampaignTabInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so none of these dependencies is qualified. The FragmentScoped
 * scope is metadata only, and each get() builds a new presenter.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class WaterCampaignTabModule_ProvideCampaignTabInteractorOutputFactory implements Factory<WaterCampaignTabInteractorOutput> {
  /**
   * Kept because the provide method is an instance method of this module.
   */
  public final WaterCampaignTabModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<WaterMainInteractorOutput> mainInteractorOutputProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  public WaterCampaignTabModule_ProvideCampaignTabInteractorOutputFactory(WaterCampaignTabModule module,
      Provider<Fragment> fragmentProvider, Provider<MainThread> mainThreadProvider,
      Provider<WaterMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.mainInteractorOutputProvider = mainInteractorOutputProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the five providers left to right on every call. If one throws, the later ones are not
   * asked.
   */
  @Override
  public WaterCampaignTabInteractorOutput get() {
    return provideCampaignTabInteractorOutput(module, fragmentProvider.get(), mainThreadProvider.get(), mainInteractorOutputProvider.get(), resourceHelperProvider.get(), loggerProvider.get());
  }

  public static WaterCampaignTabModule_ProvideCampaignTabInteractorOutputFactory create(
      WaterCampaignTabModule module, Provider<Fragment> fragmentProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<WaterMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    return new WaterCampaignTabModule_ProvideCampaignTabInteractorOutputFactory(module, fragmentProvider, mainThreadProvider, mainInteractorOutputProvider, resourceHelperProvider, loggerProvider);
  }

  /**
   * The same module call without providers, for arguments already resolved.
   */
  public static WaterCampaignTabInteractorOutput provideCampaignTabInteractorOutput(
      WaterCampaignTabModule instance, Fragment fragment, MainThread mainThread,
      WaterMainInteractorOutput mainInteractorOutput, ResourceHelper resourceHelper, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignTabInteractorOutput(fragment, mainThread, mainInteractorOutput, resourceHelper, logger));
  }
}
