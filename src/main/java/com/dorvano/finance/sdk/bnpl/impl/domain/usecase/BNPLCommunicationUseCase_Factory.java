/*
 * Builds a BNPLCommunicationUseCase from a coroutine dispatcher and a BNPLCommunicationRepository.
 * The providers are stored at construction and queried only inside get, which passes both results,
 * dispatcher first, to newInstance. newInstance can also be called directly with ready values,
 * bypassing the providers.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.usecase;

import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLCommunicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BNPLCommunicationUseCase_Factory implements Factory<BNPLCommunicationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLCommunicationRepository> repositoryProvider;

  public BNPLCommunicationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLCommunicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLCommunicationUseCase get() {
    // No instance is cached here: every call builds a new use case from whatever the providers
    // return at that moment.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLCommunicationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLCommunicationRepository> repositoryProvider) {
    return new BNPLCommunicationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BNPLCommunicationUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLCommunicationRepository repository) {
    return new BNPLCommunicationUseCase(dispatcher, repository);
  }
}
