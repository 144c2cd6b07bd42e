/*
 * Supplies WaterInvoiceUrlUseCase objects to Dagger. It draws on a previous-order repository, an
 * invoice URL mapper and a coroutine dispatcher. The three providers are stored by the constructor
 * or create(). get() resolves them at call time and sends the values through newInstance to the
 * use case constructor. The previous-order repository type also backs the order detail factory, so
 * both can share one binding.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.orderdetail.WaterInvoiceUrlDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterPreviousOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterInvoiceUrlUseCase_Factory implements Factory<WaterInvoiceUrlUseCase> {
  public final Provider<WaterPreviousOrderRepository> previousOrderRepositoryProvider;

  public final Provider<WaterInvoiceUrlDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterInvoiceUrlUseCase_Factory(
      Provider<WaterPreviousOrderRepository> previousOrderRepositoryProvider,
      Provider<WaterInvoiceUrlDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.previousOrderRepositoryProvider = previousOrderRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterInvoiceUrlUseCase get() {
    // Providers are read in constructor order on every call. No result is cached, so each get()
    // returns a new use case.
    return newInstance(previousOrderRepositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterInvoiceUrlUseCase_Factory create(
      Provider<WaterPreviousOrderRepository> previousOrderRepositoryProvider,
      Provider<WaterInvoiceUrlDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterInvoiceUrlUseCase_Factory(previousOrderRepositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * This builds the use case straight from supplied values, with no providers involved.
   */
  public static WaterInvoiceUrlUseCase newInstance(
      WaterPreviousOrderRepository previousOrderRepository, WaterInvoiceUrlDataMapper mapper,
      CoroutineDispatcher dispatcher) {
    return new WaterInvoiceUrlUseCase(previousOrderRepository, mapper, dispatcher);
  }
}
