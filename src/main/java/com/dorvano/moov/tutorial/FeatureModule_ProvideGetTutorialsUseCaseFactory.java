package com.dorvano.moov.tutorial;

import com.dorvano.moov.tutorial.impl.domain.repository.TutorialRepository;
import com.dorvano.moov.tutorial.impl.domain.usecase.GetTutorialsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IODispatcher, so the dispatcher provider must supply the
 * CoroutineDispatcher bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class FeatureModule_ProvideGetTutorialsUseCaseFactory implements Factory<GetTutorialsUseCase> {
  public final Provider<TutorialRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideGetTutorialsUseCaseFactory(
      Provider<TutorialRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both providers are queried on every call, so each use case gets the repository and dispatcher
   * they return at that moment.
   */
  @Override
  public GetTutorialsUseCase get() {
    return provideGetTutorialsUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideGetTutorialsUseCaseFactory create(
      Provider<TutorialRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideGetTutorialsUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static entry point that builds the use case from ready values without holding providers.
   */
  public static GetTutorialsUseCase provideGetTutorialsUseCase(TutorialRepository repository,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetTutorialsUseCase(repository, dispatcher));
  }
}
