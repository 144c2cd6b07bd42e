package com.dorvano.getirartisan.feature.artisanprofiletab;

import androidx.fragment.app.Fragment;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the presenter, which is exposed as ArtisanProfileTabInteractorOutput, through the
 * module's providePresenter. The binding is marked fragment-scoped, but this factory keeps no
 * instance and runs the module method again on each get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanProfileTabModule_ProvidePresenterFactory implements Factory<ArtisanProfileTabInteractorOutput> {
  public final ArtisanProfileTabModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ArtisanMainInteractorOutput> mainInteractorOutputProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public ArtisanProfileTabModule_ProvidePresenterFactory(
      ArtisanProfileTabModule module, Provider<Fragment> fragmentProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ArtisanMainInteractorOutput> mainInteractorOutputProvider,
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

  @Override
  public ArtisanProfileTabInteractorOutput get() {
    // All six providers are resolved on every call, including the host Fragment. The argument
    // order has to match providePresenter's parameters.
    return providePresenter(module, fragmentProvider.get(), mainThreadProvider.get(), mainInteractorOutputProvider.get(), resourceHelperProvider.get(), loggerProvider.get(), languageHelperProvider.get());
  }

  public static ArtisanProfileTabModule_ProvidePresenterFactory create(
      ArtisanProfileTabModule module, Provider<Fragment> fragmentProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ArtisanMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new ArtisanProfileTabModule_ProvidePresenterFactory(module, fragmentProvider, mainThreadProvider, mainInteractorOutputProvider, resourceHelperProvider, loggerProvider, languageHelperProvider);
  }

  // Static form of get() for values that are already resolved. Note that the MainThread here is
  // the project's executor type, not the androidx annotation.
  public static ArtisanProfileTabInteractorOutput providePresenter(
      ArtisanProfileTabModule instance, Fragment fragment, MainThread mainThread,
      ArtisanMainInteractorOutput mainInteractorOutput, ResourceHelper resourceHelper,
      Logger logger, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(fragment, mainThread, mainInteractorOutput, resourceHelper, logger, languageHelper));
  }
}
