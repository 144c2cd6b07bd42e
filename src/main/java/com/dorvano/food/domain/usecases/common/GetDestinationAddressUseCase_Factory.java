/*
 * Creates GetDestinationAddressUseCase objects from an AddressRepository provider and a dispatcher
 * provider. create holds the providers, get resolves both, and newInstance runs the constructor
 * with them. AddressRepository is also a dependency of GetFilterQueryUseCase_Factory.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.core.repository.AddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier named here picks which CoroutineDispatcher binding is passed in.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDestinationAddressUseCase_Factory implements Factory<GetDestinationAddressUseCase> {
  public final Provider<AddressRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetDestinationAddressUseCase_Factory(Provider<AddressRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetDestinationAddressUseCase get() {
    // Each call resolves both providers and returns a distinct use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetDestinationAddressUseCase_Factory create(
      Provider<AddressRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetDestinationAddressUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Arguments are forwarded by position: repository, then dispatcher.
  public static GetDestinationAddressUseCase newInstance(AddressRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetDestinationAddressUseCase(repository, dispatcher);
  }
}
