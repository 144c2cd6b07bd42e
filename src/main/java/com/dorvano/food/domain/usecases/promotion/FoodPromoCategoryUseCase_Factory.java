/*
 * Creates FoodPromoCategoryUseCase instances from a FoodPromoRepository, an AddressRepository, a
 * ClientRepository and a CoroutineDispatcher. These are the same dependencies as the carousel
 * factory, minus the event handler. The four providers are fixed at construction. get() resolves
 * each one per call before delegating to newInstance(), the single point where the use case
 * constructor runs, and nothing is stored between calls.
 */
package com.dorvano.food.domain.usecases.promotion;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.food.repository.FoodPromoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier applies to the dispatcher dependency, which is drawn from the GetirIoDispatcher
 * binding; the three repositories are matched by type.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class FoodPromoCategoryUseCase_Factory implements Factory<FoodPromoCategoryUseCase> {
  public final Provider<FoodPromoRepository> foodPromoRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public FoodPromoCategoryUseCase_Factory(
      Provider<FoodPromoRepository> foodPromoRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.foodPromoRepositoryProvider = foodPromoRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public FoodPromoCategoryUseCase get() {
    // Resolution order is promo repository, address repository, client repository, then
    // dispatcher. An exception from one provider leaves the later ones unqueried and no use case
    // is built.
    return newInstance(foodPromoRepositoryProvider.get(), addressRepositoryProvider.get(), clientRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static FoodPromoCategoryUseCase_Factory create(
      Provider<FoodPromoRepository> foodPromoRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new FoodPromoCategoryUseCase_Factory(foodPromoRepositoryProvider, addressRepositoryProvider, clientRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Accepts already resolved dependencies, so a use case can be built without any provider; get()
   * also funnels through here.
   */
  public static FoodPromoCategoryUseCase newInstance(FoodPromoRepository foodPromoRepository,
      AddressRepository addressRepository, ClientRepository clientRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new FoodPromoCategoryUseCase(foodPromoRepository, addressRepository, clientRepository, coroutineDispatcher);
  }
}
