package com.dorvano.market.domain.usecase.common;

import com.dorvano.core.repository.AddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAddressUseCase_Factory implements Factory<GetAddressUseCase> {
  public final Provider<AddressRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAddressUseCase_Factory(Provider<AddressRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAddressUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // dispatcher provider, each exactly once per call. Nothing is cached here, so every call
    // returns a new GetAddressUseCase.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAddressUseCase_Factory create(
      Provider<AddressRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAddressUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetAddressUseCase newInstance(AddressRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetAddressUseCase(repository, dispatcher);
  }
}
