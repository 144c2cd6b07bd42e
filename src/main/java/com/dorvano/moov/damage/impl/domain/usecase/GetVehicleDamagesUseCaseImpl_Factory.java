/*
 * Builds GetVehicleDamagesUseCaseImpl from a DamageRepository and a coroutine dispatcher. The
 * factory keeps the two providers it was created with. On each get() it asks both providers for a
 * value and passes the pair to newInstance, so the providers decide how long the repository and
 * the dispatcher live.
 */
package com.dorvano.moov.damage.impl.domain.usecase;

import com.dorvano.moov.damage.impl.domain.repository.DamageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVehicleDamagesUseCaseImpl_Factory implements Factory<GetVehicleDamagesUseCaseImpl> {
  public final Provider<DamageRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetVehicleDamagesUseCaseImpl_Factory(Provider<DamageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVehicleDamagesUseCaseImpl get() {
    // Reads the repository provider before the dispatcher provider. Both are read again on every
    // call, so each call returns a separate use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetVehicleDamagesUseCaseImpl_Factory create(
      Provider<DamageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetVehicleDamagesUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetVehicleDamagesUseCaseImpl newInstance(DamageRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetVehicleDamagesUseCaseImpl(repository, dispatcher);
  }
}
