/*
 * Produces CheckoutOrderUseCase objects for the dependency-injection graph from four providers: a
 * client repository, an order repository, a ClearCachedFilterUseCase and a coroutine dispatcher.
 * Each get() asks every provider for one value and forwards them through newInstance to the use
 * case constructor. create is a static counterpart of the constructor. This class keeps no result,
 * so each get() gives a separate use case.
 */
package com.dorvano.food.domain.usecases.checkout;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.food.domain.usecases.common.ClearCachedFilterUseCase;
import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CheckoutOrderUseCase_Factory implements Factory<CheckoutOrderUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  // Another use case is a dependency here, so each get() also asks this provider for a
  // ClearCachedFilterUseCase. Whether that object is shared is decided by its own binding, not by
  // this factory.
  public final Provider<ClearCachedFilterUseCase> clearCachedFilterUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CheckoutOrderUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<ClearCachedFilterUseCase> clearCachedFilterUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.clearCachedFilterUseCaseProvider = clearCachedFilterUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckoutOrderUseCase get() {
    // The providers are called left to right, in the same order as the parameters of newInstance
    // and of the use case constructor.
    return newInstance(clientRepositoryProvider.get(), orderRepositoryProvider.get(), clearCachedFilterUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutOrderUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<ClearCachedFilterUseCase> clearCachedFilterUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckoutOrderUseCase_Factory(clientRepositoryProvider, orderRepositoryProvider, clearCachedFilterUseCaseProvider, dispatcherProvider);
  }

  // Builds the use case from concrete dependencies passed in directly, with no providers involved.
  public static CheckoutOrderUseCase newInstance(ClientRepository clientRepository,
      GetirFoodOrderRepository orderRepository,
      ClearCachedFilterUseCase clearCachedFilterUseCase, CoroutineDispatcher dispatcher) {
    return new CheckoutOrderUseCase(clientRepository, orderRepository, clearCachedFilterUseCase, dispatcher);
  }
}
