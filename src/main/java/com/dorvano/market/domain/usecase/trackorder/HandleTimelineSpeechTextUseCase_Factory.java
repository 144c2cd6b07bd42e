/*
 * Supplies HandleTimelineSpeechTextUseCase instances from a client repository and a qualified
 * coroutine dispatcher. get() resolves the repository provider first, then the dispatcher
 * provider, and newInstance passes both to the constructor.
 */
package com.dorvano.market.domain.usecase.trackorder;

import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher binding is selected by the qualifier named here; the client repository is
 * unqualified. The empty scope metadata means this factory keeps no instance between calls.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class HandleTimelineSpeechTextUseCase_Factory implements Factory<HandleTimelineSpeechTextUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public HandleTimelineSpeechTextUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public HandleTimelineSpeechTextUseCase get() {
    // Two provider lookups run per call, and the result is always a new use case object.
    return newInstance(clientRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static HandleTimelineSpeechTextUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new HandleTimelineSpeechTextUseCase_Factory(clientRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets code construct the use case from values it already holds, with no provider involved.
   */
  public static HandleTimelineSpeechTextUseCase newInstance(ClientRepository clientRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new HandleTimelineSpeechTextUseCase(clientRepository, coroutineDispatcher);
  }
}
