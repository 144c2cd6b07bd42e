package com.dorvano.water.temp.di;

import androidx.fragment.app.Fragment;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput;
import com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory is fragment-scoped, with no qualified parameter. Nothing is cached here, so the
 * interactor and other users share one presenter only if the holder of this factory applies that
 * scope.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class WaterProfileTabModule_CreatePresenterFactory implements Factory<WaterProfileTabInteractorOutput> {
  /**
   * A null module fails with a NullPointerException only at the first get().
   */
  public final WaterProfileTabModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<WaterMainInteractorOutput> mainInteractorOutputProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public WaterProfileTabModule_CreatePresenterFactory(WaterProfileTabModule module,
      Provider<Fragment> fragmentProvider, Provider<MainThread> mainThreadProvider,
      Provider<WaterMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.mainInteractorOutputProvider = mainInteractorOutputProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Each call asks all six providers in argument order and runs the module method again. The
   * presenter keeps whatever Fragment the provider returns at that moment.
   */
  @Override
  public WaterProfileTabInteractorOutput get() {
    return createPresenter(module, fragmentProvider.get(), mainThreadProvider.get(), mainInteractorOutputProvider.get(), resourceHelperProvider.get(), loggerProvider.get(), languageHelperProvider.get());
  }

  /**
   * This is the same as the constructor; providers must be passed in the module method's parameter
   * order.
   */
  public static WaterProfileTabModule_CreatePresenterFactory create(
      WaterProfileTabModule module, Provider<Fragment> fragmentProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<WaterMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new WaterProfileTabModule_CreatePresenterFactory(module, fragmentProvider, mainThreadProvider, mainInteractorOutputProvider, resourceHelperProvider, loggerProvider, languageHelperProvider);
  }

  /**
   * This builds the presenter from ready instances. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is handed out.
   */
  public static WaterProfileTabInteractorOutput createPresenter(
      WaterProfileTabModule instance, Fragment fragment, MainThread mainThread,
      WaterMainInteractorOutput mainInteractorOutput, ResourceHelper resourceHelper, Logger logger,
      LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, mainThread, mainInteractorOutput, resourceHelper, logger, languageHelper));
  }
}
