/*
 * Makes WaterProductListUseCase instances for Dagger, pairing a product repository with a
 * product-list data mapper and a coroutine dispatcher. Providers enter through create() or the
 * constructor and are read only inside get(), whose values newInstance passes straight to the use
 * case.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.productlist.WaterProductListDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class WaterProductListUseCase_Factory implements Factory<WaterProductListUseCase> {
  public final Provider<WaterProductRepository> repositoryProvider;

  public final Provider<WaterProductListDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Storing providers rather than values defers building the repository, mapper and dispatcher
   * until a use case is actually requested.
   */
  public WaterProductListUseCase_Factory(Provider<WaterProductRepository> repositoryProvider,
      Provider<WaterProductListDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Every call returns a new use case, since newInstance always uses new and this factory keeps no
   * reference to earlier results. The three providers are each queried once per call.
   */
  @Override
  public WaterProductListUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterProductListUseCase_Factory create(
      Provider<WaterProductRepository> repositoryProvider,
      Provider<WaterProductListDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterProductListUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static WaterProductListUseCase newInstance(WaterProductRepository repository,
      WaterProductListDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterProductListUseCase(repository, mapper, dispatcher);
  }
}
