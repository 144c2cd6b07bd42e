/*
 * Supplies SaveCommunicationPreferencesUseCase instances through Dagger's Factory interface,
 * pairing a coroutine dispatcher with the same repository type the read-side use case takes. The
 * providers are stored at construction and left unresolved until get runs. Building the factory
 * therefore triggers no dependency lookups.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.communicationpref;

import com.dorvano.finance.gfdashboard.domain.repository.profile.CommunicationPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SaveCommunicationPreferencesUseCase_Factory implements Factory<SaveCommunicationPreferencesUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CommunicationPreferencesRepository> repositoryProvider;

  public SaveCommunicationPreferencesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommunicationPreferencesRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCommunicationPreferencesUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SaveCommunicationPreferencesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommunicationPreferencesRepository> repositoryProvider) {
    return new SaveCommunicationPreferencesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Takes values that are already resolved and skips the providers, so a caller that holds a
   * dispatcher and a repository can build the use case directly.
   */
  public static SaveCommunicationPreferencesUseCase newInstance(
      CoroutineDispatcher dispatcher, CommunicationPreferencesRepository repository) {
    return new SaveCommunicationPreferencesUseCase(dispatcher, repository);
  }
}
