/*
 * Supplies WaterCourierTipDetailUseCase objects to Dagger from a rate-order repository provider, a
 * courier tip detail mapper provider and a dispatcher provider. The constructor and create() only
 * keep the providers. get() resolves them, in that order, each time it runs and passes the results
 * through newInstance to the use case constructor. The repository type is the same one used by the
 * tip checkout use case, so both can share one repository binding.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.rateorder.WaterRateCourierTipDetailDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterCourierTipDetailUseCase_Factory implements Factory<WaterCourierTipDetailUseCase> {
  public final Provider<WaterRateOrderRepository> repositoryProvider;

  public final Provider<WaterRateCourierTipDetailDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterCourierTipDetailUseCase_Factory(Provider<WaterRateOrderRepository> repositoryProvider,
      Provider<WaterRateCourierTipDetailDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterCourierTipDetailUseCase get() {
    // No caching happens here, so two calls return two separate use cases. Any sharing comes from
    // whatever the providers themselves return.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterCourierTipDetailUseCase_Factory create(
      Provider<WaterRateOrderRepository> repositoryProvider,
      Provider<WaterRateCourierTipDetailDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterCourierTipDetailUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * This is a direct construction path that takes ready values instead of providers.
   */
  public static WaterCourierTipDetailUseCase newInstance(WaterRateOrderRepository repository,
      WaterRateCourierTipDetailDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterCourierTipDetailUseCase(repository, mapper, dispatcher);
  }
}
