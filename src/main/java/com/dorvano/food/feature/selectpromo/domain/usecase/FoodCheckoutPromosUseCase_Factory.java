/*
 * Builds FoodCheckoutPromosUseCase instances for Dagger from four providers: an order repository,
 * a client repository, an address repository and a coroutine dispatcher. get resolves all four at
 * call time and forwards them to newInstance, which calls the use case constructor directly.
 * create is the static way to build the factory itself. The QualifierMetadata entry records a
 * qualifier attached to one of these dependencies, so one of them is taken from that qualified
 * binding.
 */
package com.dorvano.food.feature.selectpromo.domain.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
public final class FoodCheckoutPromosUseCase_Factory implements Factory<FoodCheckoutPromosUseCase> {
  /**
   * The providers are held unresolved, so each dependency is looked up afresh on every get call.
   */
  public final Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public FoodCheckoutPromosUseCase_Factory(
      Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.getirFoodOrderRepositoryProvider = getirFoodOrderRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call resolves all four providers and constructs a new use case, so the factory itself
   * caches nothing.
   */
  @Override
  public FoodCheckoutPromosUseCase get() {
    return newInstance(getirFoodOrderRepositoryProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Mirrors the constructor one for one, keeping the same parameter order.
   */
  public static FoodCheckoutPromosUseCase_Factory create(
      Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new FoodCheckoutPromosUseCase_Factory(getirFoodOrderRepositoryProvider, clientRepositoryProvider, addressRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case without using
   * providers. The argument order must match the use case constructor.
   */
  public static FoodCheckoutPromosUseCase newInstance(GetirFoodOrderRepository getirFoodOrderRepository,
      ClientRepository clientRepository, AddressRepository addressRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new FoodCheckoutPromosUseCase(getirFoodOrderRepository, clientRepository, addressRepository, coroutineDispatcher);
  }
}
