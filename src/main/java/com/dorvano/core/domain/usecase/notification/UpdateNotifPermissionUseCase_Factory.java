/*
 * Creates UpdateNotifPermissionUseCase objects from a qualified CoroutineDispatcher provider and a
 * ClientRepository provider. create() wraps the two providers, get() resolves them on each call,
 * and newInstance() passes the dispatcher first and the repository second to the use case
 * constructor.
 */
package com.dorvano.core.domain.usecase.notification;

import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class UpdateNotifPermissionUseCase_Factory implements Factory<UpdateNotifPermissionUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public UpdateNotifPermissionUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public UpdateNotifPermissionUseCase get() {
    // Providers are resolved on every call and never cached by this factory, so each get() gives a
    // fresh use case.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get());
  }

  public static UpdateNotifPermissionUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new UpdateNotifPermissionUseCase_Factory(dispatcherProvider, clientRepositoryProvider);
  }

  public static UpdateNotifPermissionUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository) {
    return new UpdateNotifPermissionUseCase(dispatcher, clientRepository);
  }
}
