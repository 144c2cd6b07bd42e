package com.dorvano.moov.tutorial;

import com.dorvano.moov.tutorial.impl.domain.repository.TutorialRepository;
import com.dorvano.moov.tutorial.impl.domain.usecase.SetTutorialShownValueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher provider must supply the CoroutineDispatcher bound under the IODispatcher
 * qualifier recorded here.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class FeatureModule_ProvideSetTutorialShownValueUseCaseFactory implements Factory<SetTutorialShownValueUseCase> {
  public final Provider<TutorialRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideSetTutorialShownValueUseCaseFactory(
      Provider<TutorialRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call reads both providers afresh and builds a new use case; this factory caches nothing.
   */
  @Override
  public SetTutorialShownValueUseCase get() {
    return provideSetTutorialShownValueUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideSetTutorialShownValueUseCaseFactory create(
      Provider<TutorialRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideSetTutorialShownValueUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Construction is delegated to the FeatureModule singleton's provider method, so changes to how
   * the use case is built belong there.
   */
  public static SetTutorialShownValueUseCase provideSetTutorialShownValueUseCase(
      TutorialRepository repository, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideSetTutorialShownValueUseCase(repository, dispatcher));
  }
}
