/*
 * Builds ActiveLoyaltyParticipationUseCase for Dagger from three providers: an order repository,
 * an address repository and a coroutine dispatcher bound under the qualifier recorded in
 * @QualifierMetadata. get() resolves all three and hands them to newInstance, which calls the use
 * case constructor.
 */
package com.dorvano.food.domain.usecases.foodOrder;

import com.dorvano.core.repository.AddressRepository;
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
public final class ActiveLoyaltyParticipationUseCase_Factory implements Factory<ActiveLoyaltyParticipationUseCase> {
  // Held for the factory's whole lifetime. Each get() call asks it for a repository again rather
  // than reusing an earlier one.
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ActiveLoyaltyParticipationUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ActiveLoyaltyParticipationUseCase get() {
    // The providers are queried in argument order: order repository, then address repository, then
    // dispatcher. Each call returns a new use case object.
    return newInstance(orderRepositoryProvider.get(), addressRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ActiveLoyaltyParticipationUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ActiveLoyaltyParticipationUseCase_Factory(orderRepositoryProvider, addressRepositoryProvider, dispatcherProvider);
  }

  // A direct construction path that skips the providers, for callers that already hold all three
  // dependencies.
  public static ActiveLoyaltyParticipationUseCase newInstance(GetirFoodOrderRepository orderRepository,
      AddressRepository addressRepository, CoroutineDispatcher dispatcher) {
    return new ActiveLoyaltyParticipationUseCase(orderRepository, addressRepository, dispatcher);
  }
}
