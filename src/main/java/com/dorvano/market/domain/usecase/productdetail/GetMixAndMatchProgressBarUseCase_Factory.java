/*
 * Supplies GetMixAndMatchProgressBarUseCase instances through Dagger's Factory interface. Each
 * instance pairs a MixAndMatchProgressBarRepository with the CoroutineDispatcher bound under the
 * qualifier listed in @QualifierMetadata. The constructor or create keeps the providers until get
 * asks each for a value and forwards both to newInstance.
 */
package com.dorvano.market.domain.usecase.productdetail;

import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty ScopeMetadata ties the factory to no scope, and get does no caching either.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMixAndMatchProgressBarUseCase_Factory implements Factory<GetMixAndMatchProgressBarUseCase> {
  public final Provider<MixAndMatchProgressBarRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetMixAndMatchProgressBarUseCase_Factory(
      Provider<MixAndMatchProgressBarRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMixAndMatchProgressBarUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetMixAndMatchProgressBarUseCase_Factory create(
      Provider<MixAndMatchProgressBarRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMixAndMatchProgressBarUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // A static path that skips the providers entirely, for callers that already hold a repository
  // and a dispatcher. It adds no checks of its own.
  public static GetMixAndMatchProgressBarUseCase newInstance(
      MixAndMatchProgressBarRepository repository, CoroutineDispatcher dispatcher) {
    return new GetMixAndMatchProgressBarUseCase(repository, dispatcher);
  }
}
