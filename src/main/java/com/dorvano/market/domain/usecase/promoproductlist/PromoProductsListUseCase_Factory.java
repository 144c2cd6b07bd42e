/*
 * Produces PromoProductsListUseCase instances from a PromoMechanicFeatureBannersRepository
 * provider and a CoroutineDispatcher provider. create or the constructor stores both providers.
 * get then resolves them in order and hands the values to newInstance.
 */
package com.dorvano.market.domain.usecase.promoproductlist;

import com.dorvano.market.repository.mixandmatch.PromoMechanicFeatureBannersRepository;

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
public final class PromoProductsListUseCase_Factory implements Factory<PromoProductsListUseCase> {
  // Stored as given. The repository provider is consulted once per get call.
  public final Provider<PromoMechanicFeatureBannersRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PromoProductsListUseCase_Factory(
      Provider<PromoMechanicFeatureBannersRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PromoProductsListUseCase get() {
    // If either provider throws, the exception passes straight out of get and no use case is
    // built. The repository provider runs first, so a dispatcher failure happens after a
    // repository has already been obtained.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PromoProductsListUseCase_Factory create(
      Provider<PromoMechanicFeatureBannersRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PromoProductsListUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // A direct constructor call with no extra logic.
  public static PromoProductsListUseCase newInstance(
      PromoMechanicFeatureBannersRepository repository, CoroutineDispatcher dispatcher) {
    return new PromoProductsListUseCase(repository, dispatcher);
  }
}
