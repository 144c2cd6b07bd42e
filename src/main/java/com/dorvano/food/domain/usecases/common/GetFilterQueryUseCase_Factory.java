/*
 * Supplies GetFilterQueryUseCase instances from four providers: a dispatcher, an
 * AddressRepository, a ClientRepository and a GetFilterFromCache. The graph calls create once to
 * keep the providers. Each get call resolves all four and forwards them to newInstance, which
 * calls the constructor. Unlike most factories here, the dispatcher comes first in every parameter
 * list.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFilterQueryUseCase_Factory implements Factory<GetFilterQueryUseCase> {
  // Listed first because the constructor takes the dispatcher as its first parameter.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<GetFilterFromCache> filterCacheProvider;

  public GetFilterQueryUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetFilterFromCache> filterCacheProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.filterCacheProvider = filterCacheProvider;
  }

  @Override
  public GetFilterQueryUseCase get() {
    // Reads dispatcher, address repository, client repository and filter cache in constructor
    // order, and produces a new use case per call.
    return newInstance(dispatcherProvider.get(), addressRepositoryProvider.get(), clientRepositoryProvider.get(), filterCacheProvider.get());
  }

  public static GetFilterQueryUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetFilterFromCache> filterCacheProvider) {
    return new GetFilterQueryUseCase_Factory(dispatcherProvider, addressRepositoryProvider, clientRepositoryProvider, filterCacheProvider);
  }

  // All four arguments are passed positionally, so the order must match the use case constructor
  // exactly.
  public static GetFilterQueryUseCase newInstance(CoroutineDispatcher dispatcher,
      AddressRepository addressRepository, ClientRepository clientRepository,
      GetFilterFromCache filterCache) {
    return new GetFilterQueryUseCase(dispatcher, addressRepository, clientRepository, filterCache);
  }
}
