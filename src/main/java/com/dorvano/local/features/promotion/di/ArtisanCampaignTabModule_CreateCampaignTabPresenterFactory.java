/*
 * Builds the campaign tab presenter, typed as ArtisanCampaignTabInteractorOutput, from five
 * providers. The constructor and create store them unresolved. get resolves them from left to
 * right and passes the values to the static createCampaignTabPresenter, which asks the module and
 * rejects a null result. The ArtisanMainInteractorOutput it takes is the type the main output
 * factory produces and the main interactor factory consumes, so the tab presenter is wired to the
 * main screen's presenter type.
 */
package com.dorvano.local.features.promotion.di;

import androidx.fragment.app.Fragment;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput;
import com.dorvano.getirartisan.feature.promotab.ArtisanCampaignTabInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces the tab's ArtisanCampaignTabInteractorOutput from the hosting Fragment, main thread,
 * parent output, resources and logger. The interactor factory receives this type as its output.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanCampaignTabModule_CreateCampaignTabPresenterFactory implements Factory<ArtisanCampaignTabInteractorOutput> {
  public final ArtisanCampaignTabModule module;

  // This is resolved on each call to get, so the presenter receives whatever Fragment the binding
  // yields at that moment.
  public final Provider<Fragment> fragmentProvider;

  public final Provider<MainThread> mainThreadProvider;

  // This is the parent presenter type, the same type that
  // ArtisanMainModule_CreateMainInteractorOutputFactory produces.
  public final Provider<ArtisanMainInteractorOutput> mainInteractorOutputProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  public ArtisanCampaignTabModule_CreateCampaignTabPresenterFactory(
      ArtisanCampaignTabModule module, Provider<Fragment> fragmentProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ArtisanMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    // No argument is checked here. A null provider surfaces only later, as a NullPointerException
    // inside get.
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.mainInteractorOutputProvider = mainInteractorOutputProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ArtisanCampaignTabInteractorOutput get() {
    // Each call resolves all five providers, including the Fragment, and builds a new presenter;
    // no instance is cached here.
    return createCampaignTabPresenter(module, fragmentProvider.get(), mainThreadProvider.get(), mainInteractorOutputProvider.get(), resourceHelperProvider.get(), loggerProvider.get());
  }

  // Each call builds a new factory around the same provider objects. Nothing is cached or
  // validated.
  public static ArtisanCampaignTabModule_CreateCampaignTabPresenterFactory create(
      ArtisanCampaignTabModule module, Provider<Fragment> fragmentProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ArtisanMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    return new ArtisanCampaignTabModule_CreateCampaignTabPresenterFactory(module, fragmentProvider, mainThreadProvider, mainInteractorOutputProvider, resourceHelperProvider, loggerProvider);
  }

  // Static path for callers holding resolved instances; the module does the construction.
  public static ArtisanCampaignTabInteractorOutput createCampaignTabPresenter(
      ArtisanCampaignTabModule module, Fragment fragment, MainThread mainThread,
      ArtisanMainInteractorOutput mainInteractorOutput, ResourceHelper resourceHelper,
      Logger logger) {
    // If the module's createCampaignTabPresenter returns null, checkNotNullFromProvides throws
    // NullPointerException. Otherwise its value is returned unchanged, which is the value the
    // interactor factory's output provider hands on.
    return Preconditions.checkNotNullFromProvides(module.createCampaignTabPresenter(fragment, mainThread, mainInteractorOutput, resourceHelper, logger));
  }
}
