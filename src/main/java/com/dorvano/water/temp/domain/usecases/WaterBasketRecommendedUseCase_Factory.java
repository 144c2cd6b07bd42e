/*
 * Supplies WaterBasketRecommendedUseCase objects to the dependency graph, built from a basket
 * repository, a recommended-products data mapper and a coroutine dispatcher. create() wraps the
 * three Providers in a new factory. Each get() resolves them in constructor order and hands them
 * to newInstance(), so every call produces a new use case that keeps no link to this factory.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.product.WaterBasketRecommendedDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope means the graph does not keep one use case per scope, and the qualifier entry
 * marks one dependency as matched by a named qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterBasketRecommendedUseCase_Factory implements Factory<WaterBasketRecommendedUseCase> {
  public final Provider<WaterBasketRepository> basketRepositoryProvider;

  public final Provider<WaterBasketRecommendedDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterBasketRecommendedUseCase_Factory(
      Provider<WaterBasketRepository> basketRepositoryProvider,
      Provider<WaterBasketRecommendedDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterBasketRecommendedUseCase get() {
    // A fresh use case is made each time, but whether its repository, mapper or dispatcher is
    // shared with others depends on their own bindings.
    return newInstance(basketRepositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterBasketRecommendedUseCase_Factory create(
      Provider<WaterBasketRepository> basketRepositoryProvider,
      Provider<WaterBasketRecommendedDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterBasketRecommendedUseCase_Factory(basketRepositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static WaterBasketRecommendedUseCase newInstance(WaterBasketRepository basketRepository,
      WaterBasketRecommendedDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterBasketRecommendedUseCase(basketRepository, mapper, dispatcher);
  }
}
