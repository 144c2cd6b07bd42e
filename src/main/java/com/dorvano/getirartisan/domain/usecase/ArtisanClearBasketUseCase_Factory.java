/*
 * Supplies ArtisanClearBasketUseCase to Dagger from three providers: a product repository, an
 * order UI model mapper and a coroutine dispatcher. create only stores the providers, and get
 * pulls one value from each and forwards them to newInstance. newInstance invokes the constructor,
 * so callers holding the values can build the use case without providers.
 */
package com.dorvano.getirartisan.domain.usecase;

import com.dorvano.getirartisan.domain.mapper.ordermapper.ArtisanOrderUIModelMapper;
import com.dorvano.getirartisan.domain.repository.ArtisanProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * GetirIoDispatcher is recorded as the qualifier used on an injected dependency, so that
 * dependency is matched by this qualifier as well as its type.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanClearBasketUseCase_Factory implements Factory<ArtisanClearBasketUseCase> {
  public final Provider<ArtisanProductRepository> repositoryProvider;

  public final Provider<ArtisanOrderUIModelMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ArtisanClearBasketUseCase_Factory(
      Provider<ArtisanProductRepository> repositoryProvider,
      Provider<ArtisanOrderUIModelMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArtisanClearBasketUseCase get() {
    // Each call reads all three providers in constructor order and keeps no result, so every get
    // yields a separate use case.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static ArtisanClearBasketUseCase_Factory create(
      Provider<ArtisanProductRepository> repositoryProvider,
      Provider<ArtisanOrderUIModelMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ArtisanClearBasketUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static ArtisanClearBasketUseCase newInstance(ArtisanProductRepository repository,
      ArtisanOrderUIModelMapper mapper, CoroutineDispatcher dispatcher) {
    return new ArtisanClearBasketUseCase(repository, mapper, dispatcher);
  }
}
