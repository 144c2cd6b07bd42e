/*
 * Builds UpdateCommunicationUseCase for Dagger from a provider of the IO-qualified coroutine
 * dispatcher and a provider of CommunicationInformationRepository. The static create method stores
 * the two providers in a new factory. Each get call resolves both and forwards them to
 * newInstance, which calls the constructor. The factory holds no state beyond the providers.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.CommunicationInformationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata ties the dispatcher to the IO-qualified binding; with no scope named, the
 * factory gives out a new use case each time.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class UpdateCommunicationUseCase_Factory implements Factory<UpdateCommunicationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CommunicationInformationRepository> communicationInformationRepositoryProvider;

  public UpdateCommunicationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommunicationInformationRepository> communicationInformationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.communicationInformationRepositoryProvider = communicationInformationRepositoryProvider;
  }

  @Override
  public UpdateCommunicationUseCase get() {
    // Provider lookups happen here on every call, so both values come from their bindings at
    // request time.
    return newInstance(dispatcherProvider.get(), communicationInformationRepositoryProvider.get());
  }

  public static UpdateCommunicationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommunicationInformationRepository> communicationInformationRepositoryProvider) {
    return new UpdateCommunicationUseCase_Factory(dispatcherProvider, communicationInformationRepositoryProvider);
  }

  /**
   * This is a direct constructor call for callers that already hold the dispatcher and the
   * repository.
   */
  public static UpdateCommunicationUseCase newInstance(CoroutineDispatcher dispatcher,
      CommunicationInformationRepository communicationInformationRepository) {
    return new UpdateCommunicationUseCase(dispatcher, communicationInformationRepository);
  }
}
