/*
 * Creates WaterSkipRatingUseCase objects from the rate-order repository, a skip-rating data mapper
 * and a coroutine dispatcher. create and the constructor only store the providers. Nothing is
 * resolved until get is called. At that point each provider is read once, and newInstance passes
 * the values straight to the use case constructor. No instance is reused between calls to get.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.rateorder.WaterSkipRatingOrderDataMapper;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaterSkipRatingUseCase_Factory implements Factory<WaterSkipRatingUseCase> {
  // Shares its repository type with WaterSendRateUseCase_Factory, so both rating use cases reach
  // the same repository binding.
  private final Provider<WaterRateOrderRepository> repositoryProvider;

  private final Provider<WaterSkipRatingOrderDataMapper> mapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterSkipRatingUseCase_Factory(Provider<WaterRateOrderRepository> repositoryProvider,
      Provider<WaterSkipRatingOrderDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterSkipRatingUseCase get() {
    // Lookups happen lazily, in repository, mapper, dispatcher order. A failing provider here
    // stops construction before the use case exists.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterSkipRatingUseCase_Factory create(
      Provider<WaterRateOrderRepository> repositoryProvider,
      Provider<WaterSkipRatingOrderDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterSkipRatingUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // The only place the use case constructor is invoked, so a change to that constructor's
  // parameters must be mirrored here, in get and in the fields.
  public static WaterSkipRatingUseCase newInstance(WaterRateOrderRepository repository,
      WaterSkipRatingOrderDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterSkipRatingUseCase(repository, mapper, dispatcher);
  }
}
