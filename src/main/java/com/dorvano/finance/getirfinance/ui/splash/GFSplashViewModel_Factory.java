/*
 * Builds splash view models for Dagger from three providers. On every get it pulls a fresh value
 * from each provider and passes them, in constructor order, to newInstance. Nothing is cached
 * here, so each get yields a new view model; any sharing comes from the providers themselves.
 */
package com.dorvano.finance.getirfinance.ui.splash;

import com.dorvano.finance.getirfinance.domain.usecase.CheckVersionUseCase;
import com.dorvano.finance.getirfinance.domain.usecase.InitUseCase;
import com.dorvano.finance.gfcore.manager.GFLanguageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFSplashViewModel_Factory implements Factory<GFSplashViewModel> {
  public final Provider<InitUseCase> initUseCaseProvider;

  public final Provider<CheckVersionUseCase> checkVersionUseCaseProvider;

  public final Provider<GFLanguageManager> languageManagerProvider;

  public GFSplashViewModel_Factory(Provider<InitUseCase> initUseCaseProvider,
      Provider<CheckVersionUseCase> checkVersionUseCaseProvider,
      Provider<GFLanguageManager> languageManagerProvider) {
    this.initUseCaseProvider = initUseCaseProvider;
    this.checkVersionUseCaseProvider = checkVersionUseCaseProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public GFSplashViewModel get() {
    // Order matters and matches the constructor: init use case, version-check use case, then
    // language manager.
    return newInstance(initUseCaseProvider.get(), checkVersionUseCaseProvider.get(), languageManagerProvider.get());
  }

  public static GFSplashViewModel_Factory create(Provider<InitUseCase> initUseCaseProvider,
      Provider<CheckVersionUseCase> checkVersionUseCaseProvider,
      Provider<GFLanguageManager> languageManagerProvider) {
    return new GFSplashViewModel_Factory(initUseCaseProvider, checkVersionUseCaseProvider, languageManagerProvider);
  }

  // Static path for callers that already hold the three dependencies, skipping the providers
  // entirely.
  public static GFSplashViewModel newInstance(InitUseCase initUseCase,
      CheckVersionUseCase checkVersionUseCase, GFLanguageManager languageManager) {
    return new GFSplashViewModel(initUseCase, checkVersionUseCase, languageManager);
  }
}
