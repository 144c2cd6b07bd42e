/*
 * Supplies FoodPromoCodeUseCase instances built from a FoodPromoRepository, a
 * PromoFoodAddCodeEventHandler and a CoroutineDispatcher. Providers for the three are stored when
 * the factory is made. Each get() resolves them in that order and passes the values to
 * newInstance(), which invokes the use case constructor. The factory keeps only the provider
 * fields, so each get() returns a new use case.
 */
package com.dorvano.food.domain.usecases.promotion;

import com.dorvano.food.domain.responseEventHandlers.promo.PromoFoodAddCodeEventHandler;
import com.dorvano.food.repository.FoodPromoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * GetirIoDispatcher qualifies the dispatcher; the repository and the event handler are bound by
 * type.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class FoodPromoCodeUseCase_Factory implements Factory<FoodPromoCodeUseCase> {
  public final Provider<FoodPromoRepository> foodPromoRepositoryProvider;

  public final Provider<PromoFoodAddCodeEventHandler> addCodeEventHandlerProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public FoodPromoCodeUseCase_Factory(Provider<FoodPromoRepository> foodPromoRepositoryProvider,
      Provider<PromoFoodAddCodeEventHandler> addCodeEventHandlerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.foodPromoRepositoryProvider = foodPromoRepositoryProvider;
    this.addCodeEventHandlerProvider = addCodeEventHandlerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public FoodPromoCodeUseCase get() {
    // Nothing is resolved until this call, so a provider that fails only surfaces here, not when
    // the factory is constructed.
    return newInstance(foodPromoRepositoryProvider.get(), addCodeEventHandlerProvider.get(), coroutineDispatcherProvider.get());
  }

  public static FoodPromoCodeUseCase_Factory create(
      Provider<FoodPromoRepository> foodPromoRepositoryProvider,
      Provider<PromoFoodAddCodeEventHandler> addCodeEventHandlerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new FoodPromoCodeUseCase_Factory(foodPromoRepositoryProvider, addCodeEventHandlerProvider, coroutineDispatcherProvider);
  }

  /**
   * Static path that skips the providers; get() ends here after resolving its three arguments.
   */
  public static FoodPromoCodeUseCase newInstance(FoodPromoRepository foodPromoRepository,
      PromoFoodAddCodeEventHandler addCodeEventHandler, CoroutineDispatcher coroutineDispatcher) {
    return new FoodPromoCodeUseCase(foodPromoRepository, addCodeEventHandler, coroutineDispatcher);
  }
}
