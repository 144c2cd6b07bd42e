/*
 * Builds BasketScheduledInfoUseCase objects for a Dagger graph. The graph passes three providers
 * to create or to the constructor, and each get() takes a repository, a mapper and a dispatcher
 * from them and hands those to newInstance. The factory keeps only the providers, so no dependency
 * is resolved until get() runs.
 */
package com.dorvano.water.temp.domain.usecases.basket;

import com.dorvano.water.temp.domain.mapper.product.WaterBasketScheduledInfoMapper;
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata names no scope, and get() keeps no instance, so each call returns a new use
 * case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class BasketScheduledInfoUseCase_Factory implements Factory<BasketScheduledInfoUseCase> {
  public final Provider<WaterBasketRepository> repositoryProvider;

  public final Provider<WaterBasketScheduledInfoMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public BasketScheduledInfoUseCase_Factory(Provider<WaterBasketRepository> repositoryProvider,
      Provider<WaterBasketScheduledInfoMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BasketScheduledInfoUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the mapper and
    // the dispatcher. If any provider throws, the call stops before the use case is built.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static BasketScheduledInfoUseCase_Factory create(
      Provider<WaterBasketRepository> repositoryProvider,
      Provider<WaterBasketScheduledInfoMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BasketScheduledInfoUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from values already resolved, without touching the providers. get() goes
   * through here, so both paths construct it the same way.
   */
  public static BasketScheduledInfoUseCase newInstance(WaterBasketRepository repository,
      WaterBasketScheduledInfoMapper mapper, CoroutineDispatcher dispatcher) {
    return new BasketScheduledInfoUseCase(repository, mapper, dispatcher);
  }
}
