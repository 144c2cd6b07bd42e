/*
 * Supplies GetMiniBannerUseCase objects to the dependency graph by pulling a MiniBannerRepository
 * and a CoroutineDispatcher from two providers and passing them to the use case constructor. It
 * keeps no instance, so each get() builds a fresh use case, and the dispatcher is bound through
 * the qualifier recorded in @QualifierMetadata.
 */
package com.dorvano.market.domain.usecase.minibanner;

import com.dorvano.market.repository.MiniBannerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMiniBannerUseCase_Factory implements Factory<GetMiniBannerUseCase> {
  // Resolved on every get() call, not once at construction.
  public final Provider<MiniBannerRepository> miniBannerRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetMiniBannerUseCase_Factory(
      Provider<MiniBannerRepository> miniBannerRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.miniBannerRepositoryProvider = miniBannerRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetMiniBannerUseCase get() {
    // The repository is fetched before the dispatcher, matching the constructor's parameter order,
    // and any exception thrown by a provider propagates out of get().
    return newInstance(miniBannerRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetMiniBannerUseCase_Factory create(
      Provider<MiniBannerRepository> miniBannerRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetMiniBannerUseCase_Factory(miniBannerRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds the use case from values already in hand and bypasses the providers entirely.
  public static GetMiniBannerUseCase newInstance(MiniBannerRepository miniBannerRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetMiniBannerUseCase(miniBannerRepository, coroutineDispatcher);
  }
}
