/*
 * Supplies ArtisanProductDetailUseCase to Dagger from three providers: a product repository, a
 * product detail UI model mapper and a coroutine dispatcher. The static create keeps the
 * providers, and get resolves one value from each and passes them to newInstance. newInstance
 * calls the constructor directly, which lets callers with ready values bypass the providers.
 */
package com.dorvano.getirartisan.domain.usecase;

import com.dorvano.getirartisan.domain.mapper.productmapper.ArtisanProductDetailUIModelMapper;
import com.dorvano.getirartisan.domain.repository.ArtisanProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata lists GetirIoDispatcher as the qualifier placed on an injected dependency, so the
 * graph supplies the binding registered under that qualifier for it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanProductDetailUseCase_Factory implements Factory<ArtisanProductDetailUseCase> {
  public final Provider<ArtisanProductRepository> repositoryProvider;

  public final Provider<ArtisanProductDetailUIModelMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ArtisanProductDetailUseCase_Factory(
      Provider<ArtisanProductRepository> repositoryProvider,
      Provider<ArtisanProductDetailUIModelMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArtisanProductDetailUseCase get() {
    // Repository, mapper and dispatcher are fetched in that order on every call, and nothing is
    // stored, so each get produces a new use case instance.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static ArtisanProductDetailUseCase_Factory create(
      Provider<ArtisanProductRepository> repositoryProvider,
      Provider<ArtisanProductDetailUIModelMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ArtisanProductDetailUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static ArtisanProductDetailUseCase newInstance(ArtisanProductRepository repository,
      ArtisanProductDetailUIModelMapper mapper, CoroutineDispatcher dispatcher) {
    return new ArtisanProductDetailUseCase(repository, mapper, dispatcher);
  }
}
