/*
 * Supplies WaterAddProductUseCase objects to the dependency graph from five dependencies: a basket
 * repository, a product event helper, an address repository, a resource helper and a coroutine
 * dispatcher. create() stores five Providers in a new factory. get() resolves each of them once,
 * in constructor order, and passes them to newInstance(), which builds the use case. Nothing is
 * cached, so each get() returns a new use case, and what it shares with others depends on how each
 * provider is bound.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper;
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The binding is unscoped, and the recorded qualifier means one of the five dependencies is looked
 * up by that qualifier as well as by its type.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterAddProductUseCase_Factory implements Factory<WaterAddProductUseCase> {
  public final Provider<WaterBasketRepository> basketRepositoryProvider;

  public final Provider<WaterProductEventHelper> eventHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterAddProductUseCase_Factory(Provider<WaterBasketRepository> basketRepositoryProvider,
      Provider<WaterProductEventHelper> eventHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterAddProductUseCase get() {
    // Providers are resolved left to right, so any work done in binding them runs in the order
    // basket repository, event helper, address repository, resource helper, then dispatcher.
    return newInstance(basketRepositoryProvider.get(), eventHelperProvider.get(), addressRepositoryProvider.get(), resourceHelperProvider.get(), dispatcherProvider.get());
  }

  public static WaterAddProductUseCase_Factory create(
      Provider<WaterBasketRepository> basketRepositoryProvider,
      Provider<WaterProductEventHelper> eventHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterAddProductUseCase_Factory(basketRepositoryProvider, eventHelperProvider, addressRepositoryProvider, resourceHelperProvider, dispatcherProvider);
  }

  /**
   * Arguments go to the constructor in exactly this order; newInstance() can also be called
   * directly to build the use case outside the graph.
   */
  public static WaterAddProductUseCase newInstance(WaterBasketRepository basketRepository,
      WaterProductEventHelper eventHelper, AddressRepository addressRepository,
      ResourceHelper resourceHelper, CoroutineDispatcher dispatcher) {
    return new WaterAddProductUseCase(basketRepository, eventHelper, addressRepository, resourceHelper, dispatcher);
  }
}
