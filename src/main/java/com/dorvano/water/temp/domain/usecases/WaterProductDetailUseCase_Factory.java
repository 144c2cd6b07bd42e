/*
 * Produces WaterProductDetailUseCase objects from a product-detail repository, a product-detail
 * data mapper and a coroutine dispatcher, each held as a provider. get() is the runtime path: it
 * asks the providers for values and forwards them to newInstance, the single spot in this class
 * that invokes the use case constructor.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.productdetail.WaterProductDetailDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterProductDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class WaterProductDetailUseCase_Factory implements Factory<WaterProductDetailUseCase> {
  /**
   * The three provider fields are public and final. They are set once by the constructor and read
   * only in get().
   */
  public final Provider<WaterProductDetailRepository> repositoryProvider;

  public final Provider<WaterProductDetailDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterProductDetailUseCase_Factory(
      Provider<WaterProductDetailRepository> repositoryProvider,
      Provider<WaterProductDetailDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolution order is repository, then mapper, then dispatcher. A failure in an earlier provider
   * stops the later ones from being called.
   */
  @Override
  public WaterProductDetailUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterProductDetailUseCase_Factory create(
      Provider<WaterProductDetailRepository> repositoryProvider,
      Provider<WaterProductDetailDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterProductDetailUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static WaterProductDetailUseCase newInstance(WaterProductDetailRepository repository,
      WaterProductDetailDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterProductDetailUseCase(repository, mapper, dispatcher);
  }
}
