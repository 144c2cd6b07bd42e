/*
 * Builds GetBasketProgressBarUseCase objects from providers of a BasketProgressBarRepositoryNew,
 * an address repository and a coroutine dispatcher. get() resolves them in that order and passes
 * them to newInstance, which calls the use case constructor, so every call yields a new use case.
 * The same repository type also feeds ClearBasketProgressBarUseCase_Factory above.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.core.repository.AddressRepository;
import com.dorvano.market.repository.BasketProgressBarRepositoryNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unlike ClearBasketProgressBarUseCase_Factory, this factory records a qualifier, which the graph
 * has to bind.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class GetBasketProgressBarUseCase_Factory implements Factory<GetBasketProgressBarUseCase> {
  public final Provider<BasketProgressBarRepositoryNew> basketProgressBarRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Only assigns the providers; no repository or dispatcher is fetched until get().
   */
  public GetBasketProgressBarUseCase_Factory(
      Provider<BasketProgressBarRepositoryNew> basketProgressBarRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.basketProgressBarRepositoryProvider = basketProgressBarRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetBasketProgressBarUseCase get() {
    // Resolves the repository first and the dispatcher last. A failure in any provider stops
    // construction.
    return newInstance(basketProgressBarRepositoryProvider.get(), addressRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetBasketProgressBarUseCase_Factory create(
      Provider<BasketProgressBarRepositoryNew> basketProgressBarRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetBasketProgressBarUseCase_Factory(basketProgressBarRepositoryProvider, addressRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Constructor path for callers that already hold the three objects. Keep its argument order in
   * step with get().
   */
  public static GetBasketProgressBarUseCase newInstance(
      BasketProgressBarRepositoryNew basketProgressBarRepository,
      AddressRepository addressRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetBasketProgressBarUseCase(basketProgressBarRepository, addressRepository, coroutineDispatcher);
  }
}
