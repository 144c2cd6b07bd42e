/*
 * Supplies ArtisanAddToBasketUseCase to Dagger from three providers: a product repository, an
 * order UI model mapper and a coroutine dispatcher. The static create stores the providers, and
 * get asks each provider for a value and hands the values to newInstance. newInstance calls the
 * constructor directly for callers that already have the values.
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
 * The qualifier metadata names GetirIoDispatcher as a qualifier on an injected dependency, so the
 * graph binds that dependency under this qualifier rather than by type alone.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanAddToBasketUseCase_Factory implements Factory<ArtisanAddToBasketUseCase> {
  public final Provider<ArtisanProductRepository> repositoryProvider;

  public final Provider<ArtisanOrderUIModelMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ArtisanAddToBasketUseCase_Factory(
      Provider<ArtisanProductRepository> repositoryProvider,
      Provider<ArtisanOrderUIModelMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArtisanAddToBasketUseCase get() {
    // Providers are read in constructor argument order on every call, and nothing is cached, so
    // each get returns a new use case.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static ArtisanAddToBasketUseCase_Factory create(
      Provider<ArtisanProductRepository> repositoryProvider,
      Provider<ArtisanOrderUIModelMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ArtisanAddToBasketUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static ArtisanAddToBasketUseCase newInstance(ArtisanProductRepository repository,
      ArtisanOrderUIModelMapper mapper, CoroutineDispatcher dispatcher) {
    return new ArtisanAddToBasketUseCase(repository, mapper, dispatcher);
  }
}
