/*
 * Builds GetCommunicationPreferencesUseCase objects for Dagger from two providers: a coroutine
 * dispatcher and a communication-preferences repository. The component calls create once to wrap
 * the providers, then calls get each time an instance is needed. get resolves both providers and
 * hands the results to newInstance, which calls the use case constructor.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.communicationpref;

import com.dorvano.finance.gfdashboard.domain.repository.profile.CommunicationPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope entry means this factory keeps no instance, so every get call returns a new use
 * case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class GetCommunicationPreferencesUseCase_Factory implements Factory<GetCommunicationPreferencesUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CommunicationPreferencesRepository> repositoryProvider;

  public GetCommunicationPreferencesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommunicationPreferencesRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommunicationPreferencesUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher provider is asked before the
    // repository provider.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetCommunicationPreferencesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommunicationPreferencesRepository> repositoryProvider) {
    return new GetCommunicationPreferencesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetCommunicationPreferencesUseCase newInstance(
      CoroutineDispatcher dispatcher, CommunicationPreferencesRepository repository) {
    return new GetCommunicationPreferencesUseCase(dispatcher, repository);
  }
}
