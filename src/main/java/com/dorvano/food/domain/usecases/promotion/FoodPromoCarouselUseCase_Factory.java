/*
 * Builds FoodPromoCarouselUseCase instances from five dependencies: a FoodPromoRepository, an
 * AddressRepository, a ClientRepository, a PromoCarouselEventHandler and a CoroutineDispatcher.
 * The constructor and create() store one provider per dependency. get() resolves all five on each
 * call and passes them, in constructor order, to newInstance(), which creates the use case. No
 * instance is retained, so each get() gives a new use case, while the providers decide whether the
 * dependencies themselves are shared.
 */
package com.dorvano.food.domain.usecases.promotion;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.food.domain.responseEventHandlers.promo.PromoCarouselEventHandler;
import com.dorvano.food.repository.FoodPromoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher is qualified, with GetirIoDispatcher; the other four dependencies are
 * injected by type alone.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class FoodPromoCarouselUseCase_Factory implements Factory<FoodPromoCarouselUseCase> {
  public final Provider<FoodPromoRepository> foodPromoRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PromoCarouselEventHandler> promoCarouselEventHandlerProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public FoodPromoCarouselUseCase_Factory(
      Provider<FoodPromoRepository> foodPromoRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PromoCarouselEventHandler> promoCarouselEventHandlerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.foodPromoRepositoryProvider = foodPromoRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.promoCarouselEventHandlerProvider = promoCarouselEventHandlerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public FoodPromoCarouselUseCase get() {
    // The five providers are queried left to right, the repositories first and the event handler
    // and dispatcher last. An exception from an earlier provider therefore stops the later ones
    // from being resolved.
    return newInstance(foodPromoRepositoryProvider.get(), addressRepositoryProvider.get(), clientRepositoryProvider.get(), promoCarouselEventHandlerProvider.get(), coroutineDispatcherProvider.get());
  }

  public static FoodPromoCarouselUseCase_Factory create(
      Provider<FoodPromoRepository> foodPromoRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PromoCarouselEventHandler> promoCarouselEventHandlerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new FoodPromoCarouselUseCase_Factory(foodPromoRepositoryProvider, addressRepositoryProvider, clientRepositoryProvider, promoCarouselEventHandlerProvider, coroutineDispatcherProvider);
  }

  /**
   * The argument order mirrors the use case constructor. Because all five parameters have
   * different types, a call site that mixes them up does not compile.
   */
  public static FoodPromoCarouselUseCase newInstance(FoodPromoRepository foodPromoRepository,
      AddressRepository addressRepository, ClientRepository clientRepository,
      PromoCarouselEventHandler promoCarouselEventHandler, CoroutineDispatcher coroutineDispatcher) {
    return new FoodPromoCarouselUseCase(foodPromoRepository, addressRepository, clientRepository, promoCarouselEventHandler, coroutineDispatcher);
  }
}
