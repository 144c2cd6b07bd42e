package com.dorvano.local.di;

import androidx.fragment.app.Fragment;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.getirartisan.feature.home.ArtisanHomeTabInteractorOutput;
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the home tab presenter as the ArtisanHomeTabInteractorOutput that the home tab
 * interactor factory takes as its output provider. No qualifier is recorded, so every input is an
 * unqualified binding.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanHomeTabModule_CreateHomeTabInteractorOutputFactory implements Factory<ArtisanHomeTabInteractorOutput> {
  public final ArtisanHomeTabModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<MainThread> mainThreadProvider;

  /**
   * This is the activity-level main presenter, which is handed to the tab presenter.
   */
  public final Provider<ArtisanMainInteractorOutput> mainInteractorOutputProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  public ArtisanHomeTabModule_CreateHomeTabInteractorOutputFactory(ArtisanHomeTabModule module,
      Provider<Fragment> fragmentProvider, Provider<MainThread> mainThreadProvider,
      Provider<ArtisanMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.mainInteractorOutputProvider = mainInteractorOutputProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves all five providers on each call and keeps no instance. The fragment is whatever the
   * current Fragment binding returns.
   */
  @Override
  public ArtisanHomeTabInteractorOutput get() {
    return createHomeTabInteractorOutput(module, fragmentProvider.get(), mainThreadProvider.get(), mainInteractorOutputProvider.get(), resourceHelperProvider.get(), loggerProvider.get());
  }

  public static ArtisanHomeTabModule_CreateHomeTabInteractorOutputFactory create(
      ArtisanHomeTabModule module, Provider<Fragment> fragmentProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ArtisanMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    return new ArtisanHomeTabModule_CreateHomeTabInteractorOutputFactory(module, fragmentProvider, mainThreadProvider, mainInteractorOutputProvider, resourceHelperProvider, loggerProvider);
  }

  /**
   * Arguments go to createHomeTabInteractorOutput by position, so the order in the constructor,
   * create, get and here must stay aligned.
   */
  public static ArtisanHomeTabInteractorOutput createHomeTabInteractorOutput(
      ArtisanHomeTabModule instance, Fragment fragment, MainThread mainThread,
      ArtisanMainInteractorOutput mainInteractorOutput, ResourceHelper resourceHelper,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.createHomeTabInteractorOutput(fragment, mainThread, mainInteractorOutput, resourceHelper, logger));
  }
}
