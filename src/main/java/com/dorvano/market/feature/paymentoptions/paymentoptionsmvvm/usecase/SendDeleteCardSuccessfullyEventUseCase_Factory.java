/*
 * Creates SendDeleteCardSuccessfullyEventUseCase from a client repository and a coroutine
 * dispatcher, the dispatcher chosen by the qualifier in QualifierMetadata. create stores both as
 * Providers. get resolves them on each call and passes them through newInstance to the
 * constructor, so each get gives a separate use case object.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ScopeMetadata names no scope, which matches get: it never caches its result.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SendDeleteCardSuccessfullyEventUseCase_Factory implements Factory<SendDeleteCardSuccessfullyEventUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public SendDeleteCardSuccessfullyEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public SendDeleteCardSuccessfullyEventUseCase get() {
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get());
  }

  public static SendDeleteCardSuccessfullyEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new SendDeleteCardSuccessfullyEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider);
  }

  /**
   * This static entry point skips the providers entirely, and both arguments go straight into the
   * constructor.
   */
  public static SendDeleteCardSuccessfullyEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository) {
    return new SendDeleteCardSuccessfullyEventUseCase(dispatcher, clientRepository);
  }
}
