/*
 * Builds GetCategoryFilterTooltipMessageUseCase from a key-value data store, a client repository
 * and a qualified coroutine dispatcher. The factory keeps the three providers, and get() resolves
 * them in constructor order before delegating to newInstance. Because the binding is unscoped,
 * every consumer that asks for this use case gets its own instance. Any state shared between those
 * instances can live only in the data store or repository the providers return.
 */
package com.dorvano.market.domain.usecase.category;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here differs from the one in the category-list factories, so the tooltip
 * use case receives a different dispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetCategoryFilterTooltipMessageUseCase_Factory implements Factory<GetCategoryFilterTooltipMessageUseCase> {
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCategoryFilterTooltipMessageUseCase_Factory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCategoryFilterTooltipMessageUseCase get() {
    // The data store is resolved first, then the client repository, then the dispatcher.
    return newInstance(keyValueDataStoreProvider.get(), clientRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCategoryFilterTooltipMessageUseCase_Factory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCategoryFilterTooltipMessageUseCase_Factory(keyValueDataStoreProvider, clientRepositoryProvider, dispatcherProvider);
  }

  /**
   * Also reachable without providers; this factory's get() calls it with freshly resolved
   * arguments.
   */
  public static GetCategoryFilterTooltipMessageUseCase newInstance(
      KeyValueDataStore keyValueDataStore, ClientRepository clientRepository,
      CoroutineDispatcher dispatcher) {
    return new GetCategoryFilterTooltipMessageUseCase(keyValueDataStore, clientRepository, dispatcher);
  }
}
