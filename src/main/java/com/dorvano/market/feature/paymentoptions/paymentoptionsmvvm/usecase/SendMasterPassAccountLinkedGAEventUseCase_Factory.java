/*
 * Produces the use case named in its Factory type argument from a qualified coroutine dispatcher
 * and a client repository. create records the two Providers. get resolves both on each call,
 * dispatcher first, and forwards them to newInstance, which calls the constructor, so repeated get
 * calls return distinct objects.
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
public final class SendMasterPassAccountLinkedGAEventUseCase_Factory implements Factory<SendMasterPassAccountLinkedGAEventUseCase> {
  /**
   * Bound to the dispatcher selected by the qualifier in QualifierMetadata, not to an unqualified
   * dispatcher in the graph.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public SendMasterPassAccountLinkedGAEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public SendMasterPassAccountLinkedGAEventUseCase get() {
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get());
  }

  public static SendMasterPassAccountLinkedGAEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new SendMasterPassAccountLinkedGAEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider);
  }

  /**
   * It touches neither provider field, so it can be used directly with dependencies built by hand.
   */
  public static SendMasterPassAccountLinkedGAEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository) {
    return new SendMasterPassAccountLinkedGAEventUseCase(dispatcher, clientRepository);
  }
}
