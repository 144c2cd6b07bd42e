/*
 * Creates MoovTutorialViewModel from a use case that gets tutorials and one that sets the
 * tutorial-shown value. get reads both providers on every call and passes the results to
 * newInstance. Each request therefore yields a separate view model with freshly resolved use
 * cases, and no scope is recorded.
 */
package com.dorvano.moov.tutorial.impl.presentation;

import com.dorvano.moov.tutorial.impl.domain.usecase.GetTutorialsUseCase;
import com.dorvano.moov.tutorial.impl.domain.usecase.SetTutorialShownValueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovTutorialViewModel_Factory implements Factory<MoovTutorialViewModel> {
  public final Provider<GetTutorialsUseCase> getTutorialsUseCaseProvider;

  public final Provider<SetTutorialShownValueUseCase> setTutorialShownValueUseCaseProvider;

  /**
   * Keeps both providers unresolved until get, so building the factory does not construct either
   * use case.
   */
  public MoovTutorialViewModel_Factory(
      Provider<GetTutorialsUseCase> getTutorialsUseCaseProvider,
      Provider<SetTutorialShownValueUseCase> setTutorialShownValueUseCaseProvider) {
    this.getTutorialsUseCaseProvider = getTutorialsUseCaseProvider;
    this.setTutorialShownValueUseCaseProvider = setTutorialShownValueUseCaseProvider;
  }

  @Override
  public MoovTutorialViewModel get() {
    return newInstance(getTutorialsUseCaseProvider.get(), setTutorialShownValueUseCaseProvider.get());
  }

  public static MoovTutorialViewModel_Factory create(
      Provider<GetTutorialsUseCase> getTutorialsUseCaseProvider,
      Provider<SetTutorialShownValueUseCase> setTutorialShownValueUseCaseProvider) {
    return new MoovTutorialViewModel_Factory(getTutorialsUseCaseProvider, setTutorialShownValueUseCaseProvider);
  }

  /**
   * Useful where the two use cases are already built, for example in a test, since it bypasses the
   * providers and calls the constructor directly.
   */
  public static MoovTutorialViewModel newInstance(GetTutorialsUseCase getTutorialsUseCase,
      SetTutorialShownValueUseCase setTutorialShownValueUseCase) {
    return new MoovTutorialViewModel(getTutorialsUseCase, setTutorialShownValueUseCase);
  }
}
