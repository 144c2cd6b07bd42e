/*
 * Builds SetTutorialShownValueUseCaseImpl from a TutorialRepository and a CoroutineDispatcher.
 * Both providers are stored at construction and read only when get runs, which passes fresh values
 * to newInstance. The scope annotation is empty, so no instance is cached and each get returns a
 * new one.
 */
package com.dorvano.moov.tutorial.impl.domain.usecase;

import com.dorvano.moov.tutorial.impl.domain.repository.TutorialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetTutorialShownValueUseCaseImpl_Factory implements Factory<SetTutorialShownValueUseCaseImpl> {
  public final Provider<TutorialRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers and resolves nothing here, so creating the factory costs no more
   * than two field writes.
   */
  public SetTutorialShownValueUseCaseImpl_Factory(
      Provider<TutorialRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetTutorialShownValueUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetTutorialShownValueUseCaseImpl_Factory create(
      Provider<TutorialRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetTutorialShownValueUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static SetTutorialShownValueUseCaseImpl newInstance(TutorialRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SetTutorialShownValueUseCaseImpl(repository, dispatcher);
  }
}
