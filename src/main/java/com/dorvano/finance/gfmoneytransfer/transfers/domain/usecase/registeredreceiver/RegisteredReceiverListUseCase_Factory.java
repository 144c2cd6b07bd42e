/*
 * Creates RegisteredReceiverListUseCase objects for Dagger using a dispatcher provider and a
 * RegisteredReceiverRepository provider. get() resolves both providers and forwards them to
 * newInstance(), which runs the use case constructor; the factory itself keeps no state beyond the
 * two final provider fields.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Without a scope annotation the graph keeps no shared instance, so each injection point gets its
 * own object.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class RegisteredReceiverListUseCase_Factory implements Factory<RegisteredReceiverListUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RegisteredReceiverRepository> repositoryProvider;

  public RegisteredReceiverListUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredReceiverRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisteredReceiverListUseCase get() {
    // Dispatcher first, then repository, as the constructor expects; a null provider throws
    // NullPointerException here.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RegisteredReceiverListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredReceiverRepository> repositoryProvider) {
    return new RegisteredReceiverListUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Same constructor call as get(), minus the provider lookups.
   */
  public static RegisteredReceiverListUseCase newInstance(
      CoroutineDispatcher dispatcher, RegisteredReceiverRepository repository) {
    return new RegisteredReceiverListUseCase(dispatcher, repository);
  }
}
