/*
 * Dagger factory that builds a GetShelfProductsUseCase from a shop service repository, a
 * shelf-products mapper and a coroutine dispatcher. The constructor and create only store the
 * three providers, so nothing is resolved until get() runs. get() then resolves them in
 * constructor order and hands the results to newInstance.
 */
package com.dorvano.getirartisan.feature.shopdetail.domain.usecase;

import com.dorvano.getirartisan.feature.shopdetail.domain.mapper.ShelfProductsUIModelDataMapper;
import com.dorvano.getirartisan.feature.shopdetail.domain.repository.ShopServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetShelfProductsUseCase_Factory implements Factory<GetShelfProductsUseCase> {
  public final Provider<ShopServiceRepository> repositoryProvider;

  public final Provider<ShelfProductsUIModelDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetShelfProductsUseCase_Factory(Provider<ShopServiceRepository> repositoryProvider,
      Provider<ShelfProductsUIModelDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetShelfProductsUseCase get() {
    // A new use case is built on every call, and each provider is queried once per call.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetShelfProductsUseCase_Factory create(
      Provider<ShopServiceRepository> repositoryProvider,
      Provider<ShelfProductsUIModelDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetShelfProductsUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static GetShelfProductsUseCase newInstance(ShopServiceRepository repository,
      ShelfProductsUIModelDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetShelfProductsUseCase(repository, mapper, dispatcher);
  }
}
