/*
 * Supplies SendCardChangedSegmentEventUseCase objects built from a qualified coroutine dispatcher
 * and a client repository. create merely stores the two providers, so nothing is resolved until
 * get runs. get then calls both providers and passes the results to newInstance, which invokes the
 * constructor.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SendCardChangedSegmentEventUseCase_Factory implements Factory<SendCardChangedSegmentEventUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Only the providers are kept and no dependency is looked up here, so the factory can exist
   * before its dependencies are built.
   */
  public SendCardChangedSegmentEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public SendCardChangedSegmentEventUseCase get() {
    // The dispatcher comes first and the client repository second, following the constructor's
    // order.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get());
  }

  public static SendCardChangedSegmentEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new SendCardChangedSegmentEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider);
  }

  public static SendCardChangedSegmentEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository) {
    return new SendCardChangedSegmentEventUseCase(dispatcher, clientRepository);
  }
}
