/*
 * Builds GetMixAndMatchDealPageUseCase objects for Dagger from two providers, one for a
 * MixAndMatchDealPageRepository and one for a CoroutineDispatcher. create wraps the providers in a
 * factory. get pulls one value from each provider and passes them to newInstance, which calls the
 * use case constructor directly.
 */
package com.dorvano.market.domain.usecase.productdetail;

import com.dorvano.market.repository.mixandmatch.MixAndMatchDealPageRepository;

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
public final class GetMixAndMatchDealPageUseCase_Factory implements Factory<GetMixAndMatchDealPageUseCase> {
  // Held as a provider rather than a repository, so no repository is obtained until get runs. A
  // null provider is stored without complaint and fails only then, with a NullPointerException.
  public final Provider<MixAndMatchDealPageRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetMixAndMatchDealPageUseCase_Factory(
      Provider<MixAndMatchDealPageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMixAndMatchDealPageUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the dispatcher.
    // Each call returns a new use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetMixAndMatchDealPageUseCase_Factory create(
      Provider<MixAndMatchDealPageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMixAndMatchDealPageUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetMixAndMatchDealPageUseCase newInstance(
      MixAndMatchDealPageRepository repository, CoroutineDispatcher dispatcher) {
    return new GetMixAndMatchDealPageUseCase(repository, dispatcher);
  }
}
