/*
 * Supplies WaterVerifyCanceledOrderUseCase objects built from the order repository, a
 * canceled-order data mapper and a coroutine dispatcher. The providers are stored once, via create
 * or the constructor, and consulted only in get. get produces a new use case on every call by
 * passing the freshly resolved values to newInstance. Keeping providers rather than values means
 * the order repository graph is resolved on demand, not when this factory is wired.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.track.WaterVerifyCanceledOrderDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository;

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
public final class WaterVerifyCanceledOrderUseCase_Factory implements Factory<WaterVerifyCanceledOrderUseCase> {
  // Distinct from the rate-order and home repositories used by sibling factories. Here the order
  // repository is fed to the cancel-verification use case.
  private final Provider<WaterOrderRepository> repositoryProvider;

  private final Provider<WaterVerifyCanceledOrderDataMapper> mapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterVerifyCanceledOrderUseCase_Factory(Provider<WaterOrderRepository> repositoryProvider,
      Provider<WaterVerifyCanceledOrderDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterVerifyCanceledOrderUseCase get() {
    // Reads repository, mapper and dispatcher in that order, matching newInstance. No result is
    // kept, so repeated calls yield separate use cases.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterVerifyCanceledOrderUseCase_Factory create(
      Provider<WaterOrderRepository> repositoryProvider,
      Provider<WaterVerifyCanceledOrderDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterVerifyCanceledOrderUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // The sole call to the use case constructor. Any change to its parameters has to be reflected
  // here, in get and in the provider fields.
  public static WaterVerifyCanceledOrderUseCase newInstance(WaterOrderRepository repository,
      WaterVerifyCanceledOrderDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterVerifyCanceledOrderUseCase(repository, mapper, dispatcher);
  }
}
