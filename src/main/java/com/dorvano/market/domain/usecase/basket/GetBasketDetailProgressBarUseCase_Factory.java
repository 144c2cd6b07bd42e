/*
 * Builds GetBasketDetailProgressBarUseCase objects from providers of a
 * BasketProgressBarRemoteDataSource, an address repository and a coroutine dispatcher. get()
 * resolves them in that order and passes them to newInstance, which calls the use case
 * constructor. GetBasketProgressBarUseCase_Factory below takes BasketProgressBarRepositoryNew,
 * whereas this factory depends on the remote data source type directly.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.core.repository.AddressRepository;
import com.dorvano.market.data.remote.datasource.basket.BasketProgressBarRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope. One qualifier is recorded, and the graph must bind it.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class GetBasketDetailProgressBarUseCase_Factory implements Factory<GetBasketDetailProgressBarUseCase> {
  /**
   * The only remote data source among the dependencies in these factories. Like the others, it is
   * resolved only when get() runs.
   */
  public final Provider<BasketProgressBarRemoteDataSource> basketProgressBarRemoteDataSourceProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Stores the three providers without calling them.
   */
  public GetBasketDetailProgressBarUseCase_Factory(
      Provider<BasketProgressBarRemoteDataSource> basketProgressBarRemoteDataSourceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.basketProgressBarRemoteDataSourceProvider = basketProgressBarRemoteDataSourceProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetBasketDetailProgressBarUseCase get() {
    // Resolves the data source, then the address repository, then the dispatcher. An exception
    // from any of them stops the rest, and no use case is built.
    return newInstance(basketProgressBarRemoteDataSourceProvider.get(), addressRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetBasketDetailProgressBarUseCase_Factory create(
      Provider<BasketProgressBarRemoteDataSource> basketProgressBarRemoteDataSourceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetBasketDetailProgressBarUseCase_Factory(basketProgressBarRemoteDataSourceProvider, addressRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Skips the providers when the three objects are already available.
   */
  public static GetBasketDetailProgressBarUseCase newInstance(
      BasketProgressBarRemoteDataSource basketProgressBarRemoteDataSource,
      AddressRepository addressRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetBasketDetailProgressBarUseCase(basketProgressBarRemoteDataSource, addressRepository, coroutineDispatcher);
  }
}
