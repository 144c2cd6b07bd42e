/*
 * Builds the home tab presenter, the output side that the home tab interactor is given. get
 * resolves a Fragment, the main thread, the main presenter, a resource helper and a logger in that
 * order, passes them to the module's provideHomeTabPresenter, and requires the result to be
 * non-null.
 */
package com.dorvano.water.temp.di;

import androidx.fragment.app.Fragment;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.water.temp.features.home.WaterHomeTabInteractorOutput;
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Fragment scoped with no recorded qualifier, so the component reuses one presenter per fragment
 * while each get here builds a new one. The Fragment dependency is available because a Hilt
 * fragment component binds its own fragment.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class WaterHomeTabModule_ProvideHomeTabPresenterFactory
    implements Factory<WaterHomeTabInteractorOutput> {
  /**
   * Module whose instance method does the construction; if it is null, get fails with
   * NullPointerException.
   */
  public final WaterHomeTabModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<WaterMainInteractorOutput> mainInteractorOutputProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  public WaterHomeTabModule_ProvideHomeTabPresenterFactory(WaterHomeTabModule module,
      Provider<Fragment> fragmentProvider, Provider<MainThread> mainThreadProvider, Provider<WaterMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.mainInteractorOutputProvider = mainInteractorOutputProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Also depends on the main presenter, so building a home tab presenter resolves the main
   * screen's output as well.
   */
  @Override
  public WaterHomeTabInteractorOutput get() {
    return provideHomeTabPresenter(module, fragmentProvider.get(), mainThreadProvider.get(), mainInteractorOutputProvider.get(), resourceHelperProvider.get(), loggerProvider.get());
  }

  public static WaterHomeTabModule_ProvideHomeTabPresenterFactory create(WaterHomeTabModule module,
      Provider<Fragment> fragmentProvider, Provider<MainThread> mainThreadProvider, Provider<WaterMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    return new WaterHomeTabModule_ProvideHomeTabPresenterFactory(module, fragmentProvider, mainThreadProvider, mainInteractorOutputProvider, resourceHelperProvider, loggerProvider);
  }

  public static WaterHomeTabInteractorOutput provideHomeTabPresenter(WaterHomeTabModule module,
      Fragment fragment, MainThread mainThread, WaterMainInteractorOutput mainInteractorOutput, ResourceHelper resourceHelper, Logger logger) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideHomeTabPresenter(fragment, mainThread, mainInteractorOutput, resourceHelper, logger));
  }
}
