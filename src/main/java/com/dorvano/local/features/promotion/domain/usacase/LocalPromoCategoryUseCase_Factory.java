/*
 * Wires LocalPromoCategoryUseCase into Dagger from four dependency providers: the promo
 * repository, the address repository, the client repository and a coroutine dispatcher. The
 * component calls create() once to build the factory. Each later get() then pulls one value from
 * every provider and hands them to newInstance, which calls the use case constructor. newInstance
 * is also usable on its own by code that already holds the four values and needs no providers.
 */
package com.dorvano.local.features.promotion.domain.usacase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.local.features.promotion.domain.repository.LocalsPromoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that a qualifier annotation is used among the injected
 * parameters, so the component must match that binding by qualifier and not by type alone.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalPromoCategoryUseCase_Factory implements Factory<LocalPromoCategoryUseCase> {
  public final Provider<LocalsPromoRepository> localsPromoRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // Kept as a provider like the others, so the dispatcher is resolved at get() time rather than
  // when the factory is built.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public LocalPromoCategoryUseCase_Factory(
      Provider<LocalsPromoRepository> localsPromoRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.localsPromoRepositoryProvider = localsPromoRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LocalPromoCategoryUseCase get() {
    // Every call asks each provider again and builds a new use case, so repeated get() calls never
    // return the same instance; whether the four dependencies are shared depends on how their
    // providers are scoped. Arguments must stay in constructor order: repository, address, client,
    // dispatcher.
    return newInstance(localsPromoRepositoryProvider.get(), addressRepositoryProvider.get(), clientRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LocalPromoCategoryUseCase_Factory create(
      Provider<LocalsPromoRepository> localsPromoRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new LocalPromoCategoryUseCase_Factory(localsPromoRepositoryProvider, addressRepositoryProvider, clientRepositoryProvider, coroutineDispatcherProvider);
  }

  // Plain constructor call with no provider lookups, so a test can pass fakes directly.
  public static LocalPromoCategoryUseCase newInstance(
      LocalsPromoRepository localsPromoRepository, AddressRepository addressRepository,
      ClientRepository clientRepository, CoroutineDispatcher coroutineDispatcher) {
    return new LocalPromoCategoryUseCase(localsPromoRepository, addressRepository, clientRepository, coroutineDispatcher);
  }
}
