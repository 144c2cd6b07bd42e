/*
 * Makes WaterScheduleOptionsUseCase instances from an order repository, a schedule-options
 * response mapper and a coroutine dispatcher. It shares its repository type with the
 * payment-methods and pre-checkout use case factories. Each get() call here reads the three
 * providers and passes their values through newInstance.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.checkout.WaterScheduleOptionsResponseDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class WaterScheduleOptionsUseCase_Factory implements Factory<WaterScheduleOptionsUseCase> {
  public final Provider<WaterOrderRepository> repositoryProvider;

  public final Provider<WaterScheduleOptionsResponseDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor and create() both just store providers, so building the factory creates no
   * repository or mapper.
   */
  public WaterScheduleOptionsUseCase_Factory(
      Provider<WaterOrderRepository> repositoryProvider,
      Provider<WaterScheduleOptionsResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns a new use case on each call; this class stores none of the results.
   */
  @Override
  public WaterScheduleOptionsUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterScheduleOptionsUseCase_Factory create(
      Provider<WaterOrderRepository> repositoryProvider,
      Provider<WaterScheduleOptionsResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterScheduleOptionsUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * A direct construction path for callers that already hold the three dependencies.
   */
  public static WaterScheduleOptionsUseCase newInstance(WaterOrderRepository repository,
      WaterScheduleOptionsResponseDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterScheduleOptionsUseCase(repository, mapper, dispatcher);
  }
}
